/*
 * Gives typed access to the activity_positioner layout: a progress bar, a list, a banner and a
 * footer. Both inflate methods end in bind, and bind can also be given an already inflated root.
 * bind looks up each child by id, in field order. It returns the binding when all four are found,
 * or throws an exception naming the first id that is missing.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityPositionerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cityProgbar;

  @NonNull
  public final RecyclerView cityRv;

  /**
   * The banner and the footer are separate LinearLayout fields, each resolved by its own id.
   */
  @NonNull
  public final LinearLayout positionerBanner;

  @NonNull
  public final LinearLayout positionerFooter;

  private ActivityPositionerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cityProgbar, @NonNull RecyclerView cityRv,
      @NonNull LinearLayout positionerBanner, @NonNull LinearLayout positionerFooter) {
    this.rootView = rootView;
    this.cityProgbar = cityProgbar;
    this.cityRv = cityRv;
    this.positionerBanner = positionerBanner;
    this.positionerFooter = positionerFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. It is added to parent afterwards only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_positioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable, so whichever check breaks out leaves its own id behind
    // for the message. The cityProgbar lookup runs first, so it is reported ahead of any other
    // missing view.
    missingId: {
      id = R.id.cityProgbar;
      ProgressBar cityProgbar = ViewBindings.findChildViewById(rootView, id);
      if (cityProgbar == null) {
        break missingId;
      }

      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.positioner_banner;
      LinearLayout positionerBanner = ViewBindings.findChildViewById(rootView, id);
      if (positionerBanner == null) {
        break missingId;
      }

      id = R.id.positioner_footer;
      LinearLayout positionerFooter = ViewBindings.findChildViewById(rootView, id);
      if (positionerFooter == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new ActivityPositionerBinding((ConstraintLayout) rootView, cityProgbar, cityRv,
          positionerBanner, positionerFooter);
    }
    // Reached only after a break. The id's resource name makes the exception identify the exact
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
