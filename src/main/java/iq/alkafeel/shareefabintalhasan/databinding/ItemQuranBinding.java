/*
 * Binds the item_quran layout, a LinearLayout with three TextViews and an ImageView. inflate
 * produces the view tree, and bind resolves the four children in a fixed order: aya_num_txt,
 * ayas_num_txt, left_arrow, title_txt. bind stops at the first absent child and throws with that
 * id's resource name. A successful call passes all four children plus the root to the private
 * constructor.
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

public final class ItemQuranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.aya_num_txt. The neighbouring ayasNumTxt comes from the separate id
   * ayas_num_txt, so the two must not be swapped.
   */
  @NonNull
  public final TextView ayaNumTxt;

  @NonNull
  public final TextView ayasNumTxt;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView titleTxt;

  private ItemQuranBinding(@NonNull LinearLayout rootView, @NonNull TextView ayaNumTxt,
      @NonNull TextView ayasNumTxt, @NonNull ImageView leftArrow, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.ayaNumTxt = ayaNumTxt;
    this.ayasNumTxt = ayasNumTxt;
    this.leftArrow = leftArrow;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment is decided by attachToParent below, so
    // bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.item_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuranBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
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

      // Reached only when all four lookups returned non-null. The root cast requires a
      // LinearLayout.
      return new ItemQuranBinding((LinearLayout) rootView, ayaNumTxt, ayasNumTxt, leftArrow,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
