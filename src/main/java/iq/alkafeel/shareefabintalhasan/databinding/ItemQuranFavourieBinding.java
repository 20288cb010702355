/*
 * Binds the item_quran_favourie layout, a LinearLayout root with five TextViews and one ImageView.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * then pass it to bind. bind looks up six ids in the order aya_content, aya_num_txt, ayas_num_txt,
 * content_txt, left_arrow, title_txt, and reports the first missing one by resource name. Four of
 * these ids are the same R.id values the item_quran binding looks up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ItemQuranFavourieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayaContent;

  @NonNull
  public final TextView ayaNumTxt;

  @NonNull
  public final TextView ayasNumTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameter order matches both the field order and the argument order in bind. Five of the
   * parameters are TextViews, so reordering either side would still compile but would swap which
   * view each field holds.
   */
  private ItemQuranFavourieBinding(@NonNull LinearLayout rootView, @NonNull TextView ayaContent,
      @NonNull TextView ayaNumTxt, @NonNull TextView ayasNumTxt, @NonNull TextView contentTxt,
      @NonNull ImageView leftArrow, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.ayaContent = ayaContent;
    this.ayaNumTxt = ayaNumTxt;
    this.ayasNumTxt = ayasNumTxt;
    this.contentTxt = contentTxt;
    this.leftArrow = leftArrow;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuranFavourieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuranFavourieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quran_favourie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuranFavourieBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing several views reports aya_content before any later id.
      id = R.id.aya_content;
      TextView ayaContent = ViewBindings.findChildViewById(rootView, id);
      if (ayaContent == null) {
        break missingId;
      }

      id = R.id.aya_num_txt;
      TextView ayaNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayaNumTxt == null) {
        break missingId;
      }

      id = R.id.ayas_num_txt;
      TextView ayasNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayasNumTxt == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Builds the binding from six non-null views plus the root cast to LinearLayout. Any other
      // root type throws ClassCastException.
      return new ItemQuranFavourieBinding((LinearLayout) rootView, ayaContent, ayaNumTxt,
          ayasNumTxt, contentTxt, leftArrow, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
