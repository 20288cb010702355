/*
 * Connects the item_doa layout, a LinearLayout root, to one required TextView. inflate builds the
 * view and hands it to bind, which returns a binding holding both views or throws an exception
 * naming doa_title_txt when that child is absent.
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

public final class ItemDoaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doaTitleTxt;

  private ItemDoaBinding(@NonNull LinearLayout rootView, @NonNull TextView doaTitleTxt) {
    this.rootView = rootView;
    this.doaTitleTxt = doaTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doa_title_txt;
      TextView doaTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (doaTitleTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemDoaBinding((LinearLayout) rootView, doaTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
