/*
 * Wraps the activity_waqaee layout, whose root must be a ConstraintLayout, and exposes only that
 * root because no child views are looked up. Both inflate overloads end in bind, and getRoot hands
 * back the same root instance each time.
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

public final class ActivityWaqaeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWaqaeeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaqaeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaqaeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root get matching layout params without being attached; attachment is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_waqaee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaqaeeBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; a root of another class fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWaqaeeBinding((ConstraintLayout) rootView);
  }
}
