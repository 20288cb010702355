/*
 * Binds the alert_menu_options layout, a LinearLayout root holding four LinearLayout rows for
 * favourite, copy, listen and share plus a TextView favTxt. The inflate overloads load the layout
 * and end in bind, which finds the five children by id in a fixed order. A binding is built only
 * when all five are present; otherwise bind throws with the first missing id's resource name.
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

public final class AlertMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFavLin;

  @NonNull
  public final LinearLayout copyLin;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final LinearLayout listenLin;

  @NonNull
  public final LinearLayout shareLin;

  private AlertMenuOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addFavLin,
      @NonNull LinearLayout copyLin, @NonNull TextView favTxt, @NonNull LinearLayout listenLin,
      @NonNull LinearLayout shareLin) {
    this.rootView = rootView;
    this.addFavLin = addFavLin;
    this.copyLin = copyLin;
    this.favTxt = favTxt;
    this.listenLin = listenLin;
    this.shareLin = shareLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but attached only by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMenuOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_fav_lin, copy_lin, fav_txt, listen_lin, share_lin; each stores its id first,
    // so the break leaves id naming the first view not found.
    missingId: {
      id = R.id.add_fav_lin;
      LinearLayout addFavLin = ViewBindings.findChildViewById(rootView, id);
      if (addFavLin == null) {
        break missingId;
      }

      id = R.id.copy_lin;
      LinearLayout copyLin = ViewBindings.findChildViewById(rootView, id);
      if (copyLin == null) {
        break missingId;
      }

      id = R.id.fav_txt;
      // Unlike the other four children this is a TextView, so a view with fav_txt of an unrelated
      // class throws ClassCastException on assignment instead of breaking out.
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.listen_lin;
      LinearLayout listenLin = ViewBindings.findChildViewById(rootView, id);
      if (listenLin == null) {
        break missingId;
      }

      id = R.id.share_lin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
        break missingId;
      }

      return new AlertMenuOptionsBinding((LinearLayout) rootView, addFavLin, copyLin, favTxt,
          listenLin, shareLin);
    }
    // Converts the failing id to its resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
