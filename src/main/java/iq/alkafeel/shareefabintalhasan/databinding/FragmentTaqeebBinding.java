/*
 * Connects the fragment_taqeeb layout to typed fields for five child views and the root
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up the children
 * in a fixed order and stops at the first one that is absent. It then throws an exception that
 * names that id; if nothing is absent, it returns a binding whose fields are all non-null. The
 * root is reachable through getRoot() and also as frameLayout3.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentTaqeebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so any click handling the caller attaches works on an image view, not a
   * button widget.
   */
  @NonNull
  public final ImageView backBtnPrayers;

  @NonNull
  public final LinearLayout banner;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView taqeebTitleTxt;

  @NonNull
  public final RecyclerView taqeebatRv;

  @NonNull
  public final ImageView taqeebatSearchBtn;

  private FragmentTaqeebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnPrayers, @NonNull LinearLayout banner,
      @NonNull ConstraintLayout frameLayout3, @NonNull TextView taqeebTitleTxt,
      @NonNull RecyclerView taqeebatRv, @NonNull ImageView taqeebatSearchBtn) {
    this.rootView = rootView;
    this.backBtnPrayers = backBtnPrayers;
    this.banner = banner;
    this.frameLayout3 = frameLayout3;
    this.taqeebTitleTxt = taqeebTitleTxt;
    this.taqeebatRv = taqeebatRv;
    this.taqeebatSearchBtn = taqeebatSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaqeebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaqeebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params; the optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taqeeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaqeebBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping construction. id still holds the id that
    // failed when the throw below reads it.
    missingId: {
      id = R.id.back_btn_prayers;
      ImageView backBtnPrayers = ViewBindings.findChildViewById(rootView, id);
      if (backBtnPrayers == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, and a root that is not a
      // ConstraintLayout raises ClassCastException.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.taqeeb_title_txt;
      TextView taqeebTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (taqeebTitleTxt == null) {
        break missingId;
      }

      id = R.id.taqeebat_rv;
      RecyclerView taqeebatRv = ViewBindings.findChildViewById(rootView, id);
      if (taqeebatRv == null) {
        break missingId;
      }

      id = R.id.taqeebat_search_btn;
      ImageView taqeebatSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (taqeebatSearchBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned non-null, so every argument satisfies
      // the NonNull fields.
      return new FragmentTaqeebBinding((ConstraintLayout) rootView, backBtnPrayers, banner,
          frameLayout3, taqeebTitleTxt, taqeebatRv, taqeebatSearchBtn);
    }
    // For example, if taqeebat_rv is absent, id was set to it just before the break, and the
    // message ends with id/taqeebat_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
