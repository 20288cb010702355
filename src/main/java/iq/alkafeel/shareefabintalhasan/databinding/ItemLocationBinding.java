/*
 * Wraps the item_location layout. Either inflate overload inflates it and hands the root to bind,
 * which looks up the single city_item_name_txt TextView and returns a binding holding it alongside
 * the root LinearLayout.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItemNameTxt;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cityItemNameTxt) {
    this.rootView = rootView;
    this.cityItemNameTxt = cityItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can produce matching layout params. Attaching is
    // done separately below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.city_item_name_txt;
      TextView cityItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      // If the TextView is absent, the label exits to the throw below with id still holding
      // R.id.city_item_name_txt, so the message names that resource.
      if (cityItemNameTxt == null) {
        break missingId;
      }

      return new ItemLocationBinding((LinearLayout) rootView, cityItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
