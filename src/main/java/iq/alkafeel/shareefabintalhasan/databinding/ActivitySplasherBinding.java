/*
 * Binds the activity_splasher layout, keeping only its ConstraintLayout root because no child is
 * looked up by id. inflate builds and optionally attaches the tree, then bind wraps its root.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivitySplasherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySplasherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplasherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplasherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splasher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplasherBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, turning a null root
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivitySplasherBinding((ConstraintLayout) rootView);
  }
}
