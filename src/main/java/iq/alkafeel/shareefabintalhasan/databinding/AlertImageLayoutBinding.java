/*
 * Binds the alert_image_layout layout, a ConstraintLayout root with two TextViews, three
 * ImageButtons, a ProgressBar, an ImageView and a ZoomClass view. bind looks up eight children in
 * a fixed order and throws naming the first absent one; the ninth field, linearLayout9, is not
 * looked up but set to the root itself. Both inflate overloads end in bind, so every path returns
 * a binding whose fields are all set.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;
import iq.alkafeel.shareefabintalhasan.libraries.ZoomClass;

public final class AlertImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertCameramanTxt;

  @NonNull
  public final ImageButton alertExitBtn;

  @NonNull
  public final ImageButton alertLikeBnt;

  @NonNull
  public final ProgressBar alertProgbar;

  @NonNull
  public final ImageButton alertShareBnt;

  @NonNull
  public final TextView alertViewsTxt;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ZoomClass imageViewMain2;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind assigns the root to it
   * directly.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  private AlertImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCameramanTxt, @NonNull ImageButton alertExitBtn,
      @NonNull ImageButton alertLikeBnt, @NonNull ProgressBar alertProgbar,
      @NonNull ImageButton alertShareBnt, @NonNull TextView alertViewsTxt,
      @NonNull ImageView imageView4, @NonNull ZoomClass imageViewMain2,
      @NonNull ConstraintLayout linearLayout9) {
    this.rootView = rootView;
    this.alertCameramanTxt = alertCameramanTxt;
    this.alertExitBtn = alertExitBtn;
    this.alertLikeBnt = alertLikeBnt;
    this.alertProgbar = alertProgbar;
    this.alertShareBnt = alertShareBnt;
    this.alertViewsTxt = alertViewsTxt;
    this.imageView4 = imageView4;
    this.imageViewMain2 = imageViewMain2;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.alert_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run from alert_cameraman_txt to imageViewMain2; id is set before each one, so
    // a break leaves it on the first missing view, e.g. alert_progbar if the three before it were
    // found.
    missingId: {
      id = R.id.alert_cameraman_txt;
      TextView alertCameramanTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertCameramanTxt == null) {
        break missingId;
      }

      id = R.id.alert_exit_btn;
      ImageButton alertExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertExitBtn == null) {
        break missingId;
      }

      id = R.id.alert_like_bnt;
      ImageButton alertLikeBnt = ViewBindings.findChildViewById(rootView, id);
      if (alertLikeBnt == null) {
        break missingId;
      }

      id = R.id.alert_progbar;
      ProgressBar alertProgbar = ViewBindings.findChildViewById(rootView, id);
      if (alertProgbar == null) {
        break missingId;
      }

      id = R.id.alert_share_bnt;
      ImageButton alertShareBnt = ViewBindings.findChildViewById(rootView, id);
      if (alertShareBnt == null) {
        break missingId;
      }

      id = R.id.alert_views_txt;
      TextView alertViewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertViewsTxt == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewMain2;
      // The generic lookup result is cast to ZoomClass on assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      ZoomClass imageViewMain2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain2 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is reused for this field
      // instead of being looked up, and the field and rootView end up the same object.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      return new AlertImageLayoutBinding((ConstraintLayout) rootView, alertCameramanTxt,
          alertExitBtn, alertLikeBnt, alertProgbar, alertShareBnt, alertViewsTxt, imageView4,
          imageViewMain2, linearLayout9);
    }
    // Reached only through a break; the message carries the resource name of the id stored just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
