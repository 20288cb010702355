/*
 * Connects the fragment_masbaha layout to typed fields for thirteen child views plus the root.
 * inflate builds the view tree and passes it to bind, which looks up the children one by one in a
 * fixed order. bind returns a fully populated binding or throws an exception naming the first id
 * that is absent. Because the constructor is private, bind is the only way to create an instance,
 * so callers can rely on every public field being non-null. The root ConstraintLayout is exposed
 * twice, through getRoot() and as frameLayout2.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentMasbahaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnTasbeeh;

  @NonNull
  public final LinearLayout banner;

  /**
   * Typed as plain View, like divider2, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView openTsbeehTxtBtn;

  @NonNull
  public final TextView pressBtn;

  @NonNull
  public final TextView tasbeehWordTxt;

  @NonNull
  public final TextView thikrTsbeehTxtBtn;

  @NonNull
  public final TextView wordCurrentCountTxt;

  @NonNull
  public final TextView wordFullNumberTxt;

  @NonNull
  public final TextView zahraAsbeehTxtBtn;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null,
   * which is what backs the NonNull annotations on the fields.
   */
  private FragmentMasbahaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnTasbeeh, @NonNull LinearLayout banner, @NonNull View divider,
      @NonNull View divider2, @NonNull ConstraintLayout frameLayout2,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout8,
      @NonNull TextView openTsbeehTxtBtn, @NonNull TextView pressBtn,
      @NonNull TextView tasbeehWordTxt, @NonNull TextView thikrTsbeehTxtBtn,
      @NonNull TextView wordCurrentCountTxt, @NonNull TextView wordFullNumberTxt,
      @NonNull TextView zahraAsbeehTxtBtn) {
    this.rootView = rootView;
    this.backBtnTasbeeh = backBtnTasbeeh;
    this.banner = banner;
    this.divider = divider;
    this.divider2 = divider2;
    this.frameLayout2 = frameLayout2;
    this.linearLayout10 = linearLayout10;
    this.linearLayout8 = linearLayout8;
    this.openTsbeehTxtBtn = openTsbeehTxtBtn;
    this.pressBtn = pressBtn;
    this.tasbeehWordTxt = tasbeehWordTxt;
    this.thikrTsbeehTxtBtn = thikrTsbeehTxtBtn;
    this.wordCurrentCountTxt = wordCurrentCountTxt;
    this.wordFullNumberTxt = wordFullNumberTxt;
    this.zahraAsbeehTxtBtn = zahraAsbeehTxtBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasbahaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasbahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_masbaha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasbahaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. id is reassigned before each
    // lookup, so it always names the view that failed.
    missingId: {
      id = R.id.back_btn_tasbeeh;
      ImageButton backBtnTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTasbeeh == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast without a null check, so this step never breaks out of the block. If the
      // inflated root is not a ConstraintLayout, it throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.open_tsbeeh_txt_btn;
      TextView openTsbeehTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (openTsbeehTxtBtn == null) {
        break missingId;
      }

      id = R.id.press_btn;
      TextView pressBtn = ViewBindings.findChildViewById(rootView, id);
      if (pressBtn == null) {
        break missingId;
      }

      id = R.id.tasbeeh_word_txt;
      TextView tasbeehWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehWordTxt == null) {
        break missingId;
      }

      id = R.id.thikr_tsbeeh_txt_btn;
      TextView thikrTsbeehTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (thikrTsbeehTxtBtn == null) {
        break missingId;
      }

      id = R.id.word_current_count_txt;
      TextView wordCurrentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordCurrentCountTxt == null) {
        break missingId;
      }

      id = R.id.word_full_number_txt;
      TextView wordFullNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordFullNumberTxt == null) {
        break missingId;
      }

      id = R.id.zahra_asbeeh_txt_btn;
      TextView zahraAsbeehTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (zahraAsbeehTxtBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The root cast is repeated for the
      // rootView field, so rootView and frameLayout2 are the same object.
      return new FragmentMasbahaBinding((ConstraintLayout) rootView, backBtnTasbeeh, banner, divider,
          divider2, frameLayout2, linearLayout10, linearLayout8, openTsbeehTxtBtn, pressBtn,
          tasbeehWordTxt, thikrTsbeehTxtBtn, wordCurrentCountTxt, wordFullNumberTxt,
          zahraAsbeehTxtBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // press_btn is the first view missing, the message ends with id/press_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
