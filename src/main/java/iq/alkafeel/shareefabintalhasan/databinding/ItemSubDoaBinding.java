/*
 * Wraps the item_sub_doa layout with its LinearLayout root and one TextView. inflate creates the
 * views, and bind finds amal_title_txt, throwing with that resource name if it is absent.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ItemSubDoaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amalTitleTxt;

  private ItemSubDoaBinding(@NonNull LinearLayout rootView, @NonNull TextView amalTitleTxt) {
    this.rootView = rootView;
    this.amalTitleTxt = amalTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubDoaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, so callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubDoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the view is attached only by the step below, if at all.
    View root = inflater.inflate(R.layout.item_sub_doa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubDoaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.amal_title_txt;
      TextView amalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      // This is the only required child, so it is the sole path to the throw below.
      if (amalTitleTxt == null) {
        break missingId;
      }

      return new ItemSubDoaBinding((LinearLayout) rootView, amalTitleTxt);
    }
    // Runs only after the break, with id still set to R.id.amal_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
