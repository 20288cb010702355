/*
 * Gives typed access to the activity_map layout's back button and its ZoomClass view. Both inflate
 * methods end in bind, which looks up both children by id and returns the binding, or throws an
 * exception naming the first id it could not find.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;
import iq.alkafeel.shareefabintalhasan.libraries.ZoomClass;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnMap;

  @NonNull
  public final ZoomClass imageViewMain;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtnMap,
      @NonNull ZoomClass imageViewMain) {
    this.rootView = rootView;
    this.backBtnMap = backBtnMap;
    this.imageViewMain = imageViewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view itself; it is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view. back_btn_map
    // is checked before imageViewMain.
    missingId: {
      id = R.id.back_btn_map;
      ImageButton backBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (backBtnMap == null) {
        break missingId;
      }

      id = R.id.imageViewMain;
      // If a view with this id exists but is not a ZoomClass, the assignment throws a
      // ClassCastException rather than reporting a missing view.
      ZoomClass imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, backBtnMap, imageViewMain);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
