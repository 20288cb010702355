/*
 * Binds the fragment_counting layout: a ConstraintLayout root with an ImageButton, a banner
 * LinearLayout, two Buttons and five TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind fetches each child by ID in declaration order and throws at the first ID
 * that returns null. Otherwise it passes all nine children and the root to the private
 * constructor. The resulting holder is immutable and exposes the views as public final fields.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentCountingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same back_btn_prayers and banner IDs as the counter layout's binding. Each bind
   * searches only below its own root, so the same ID resolves to different views in each layout.
   */
  @NonNull
  public final ImageButton backBtnPrayers;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView prayerNameTxt;

  @NonNull
  public final TextView prayerNameTxt2;

  @NonNull
  public final TextView prayerNameTxt3;

  @NonNull
  public final TextView reqaNumberTxt;

  @NonNull
  public final TextView sajdaNumberTxt;

  @NonNull
  public final Button startCountinBtn;

  private FragmentCountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnPrayers, @NonNull LinearLayout banner, @NonNull Button button,
      @NonNull TextView prayerNameTxt, @NonNull TextView prayerNameTxt2,
      @NonNull TextView prayerNameTxt3, @NonNull TextView reqaNumberTxt,
      @NonNull TextView sajdaNumberTxt, @NonNull Button startCountinBtn) {
    this.rootView = rootView;
    this.backBtnPrayers = backBtnPrayers;
    this.banner = banner;
    this.button = button;
    this.prayerNameTxt = prayerNameTxt;
    this.prayerNameTxt2 = prayerNameTxt2;
    this.prayerNameTxt3 = prayerNameTxt3;
    this.reqaNumberTxt = reqaNumberTxt;
    this.sajdaNumberTxt = sajdaNumberTxt;
    this.startCountinBtn = startCountinBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the root stays detached, and no container supplies
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountingBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      // Checks run in field order. If both reqa_number_txt and start_countin_btn are absent, the
      // exception names only reqa_number_txt, because the break skips the later lookups.
      ImageButton backBtnPrayers = ViewBindings.findChildViewById(rootView, R.id.back_btn_prayers);
      if (backBtnPrayers == null) {
        id = R.id.back_btn_prayers;
        break missingId;
      }

      LinearLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      TextView prayerNameTxt = ViewBindings.findChildViewById(rootView, R.id.prayer_name_txt);
      if (prayerNameTxt == null) {
        id = R.id.prayer_name_txt;
        break missingId;
      }

      TextView prayerNameTxt2 = ViewBindings.findChildViewById(rootView, R.id.prayer_name_txt2);
      if (prayerNameTxt2 == null) {
        id = R.id.prayer_name_txt2;
        break missingId;
      }

      TextView prayerNameTxt3 = ViewBindings.findChildViewById(rootView, R.id.prayer_name_txt3);
      if (prayerNameTxt3 == null) {
        id = R.id.prayer_name_txt3;
        break missingId;
      }

      TextView reqaNumberTxt = ViewBindings.findChildViewById(rootView, R.id.reqa_number_txt);
      if (reqaNumberTxt == null) {
        id = R.id.reqa_number_txt;
        break missingId;
      }

      TextView sajdaNumberTxt = ViewBindings.findChildViewById(rootView, R.id.sajda_number_txt);
      if (sajdaNumberTxt == null) {
        id = R.id.sajda_number_txt;
        break missingId;
      }

      Button startCountinBtn = ViewBindings.findChildViewById(rootView, R.id.start_countin_btn);
      if (startCountinBtn == null) {
        id = R.id.start_countin_btn;
        break missingId;
      }

      // Reaching this point means all nine lookups succeeded; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCountingBinding((ConstraintLayout) rootView, backBtnPrayers, banner,
          button, prayerNameTxt, prayerNameTxt2, prayerNameTxt3, reqaNumberTxt, sajdaNumberTxt,
          startCountinBtn);
    }
    // Converts the failed ID into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
