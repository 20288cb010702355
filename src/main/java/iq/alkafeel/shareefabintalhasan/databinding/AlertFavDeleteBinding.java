/*
 * Binds the alert_fav_delete layout, a LinearLayout root holding four TextViews for a title, an
 * info line and yes and no choices. The inflate overloads load the layout and pass it to bind,
 * which finds each child by id and either builds the binding with all four or throws naming the
 * first absent one.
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

public final class AlertFavDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertInfoTxt;

  @NonNull
  public final TextView alertNoTxt;

  @NonNull
  public final TextView alertTitleTxt;

  @NonNull
  public final TextView alertYesTxt;

  private AlertFavDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView alertInfoTxt,
      @NonNull TextView alertNoTxt, @NonNull TextView alertTitleTxt,
      @NonNull TextView alertYesTxt) {
    this.rootView = rootView;
    this.alertInfoTxt = alertInfoTxt;
    this.alertNoTxt = alertNoTxt;
    this.alertTitleTxt = alertTitleTxt;
    this.alertYesTxt = alertYesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFavDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFavDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; when attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_fav_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFavDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Order is info, no, title, yes; id is updated before each lookup, so if alert_no_txt is
    // missing, id holds it when control reaches the throw.
    missingId: {
      id = R.id.alert_info_txt;
      TextView alertInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoTxt == null) {
        break missingId;
      }

      id = R.id.alert_no_txt;
      TextView alertNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertNoTxt == null) {
        break missingId;
      }

      id = R.id.alert_title_txt;
      TextView alertTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTxt == null) {
        break missingId;
      }

      id = R.id.alert_yes_txt;
      TextView alertYesTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertYesTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new AlertFavDeleteBinding((LinearLayout) rootView, alertInfoTxt, alertNoTxt,
          alertTitleTxt, alertYesTxt);
    }
    // Turns the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
