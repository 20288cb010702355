/*
 * Gives typed access to the views of the activity_fatawa layout: a back button, a banner, a
 * container, a progress bar and a list. Both inflate methods end in bind, and a caller may also
 * pass an already inflated root to bind directly. bind looks up each required child by id. It
 * returns a binding holding all of them, or throws an exception that names the first id it could
 * not find.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Holds one reference per required view, so callers read fields instead of repeating findViewById.
 */
public final class ActivityFatawaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot. It is typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnFatawa;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final FrameLayout fatawaContainer;

  @NonNull
  public final ProgressBar fatawaProg;

  @NonNull
  public final RecyclerView fatawaRv;

  private ActivityFatawaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnFatawa, @NonNull LinearLayout banner,
      @NonNull FrameLayout fatawaContainer, @NonNull ProgressBar fatawaProg,
      @NonNull RecyclerView fatawaRv) {
    this.rootView = rootView;
    this.backBtnFatawa = backBtnFatawa;
    this.banner = banner;
    this.fatawaContainer = fatawaContainer;
    this.fatawaProg = fatawaProg;
    this.fatawaRv = fatawaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatawaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below still lets the parent supply layout params, while
    // the view is added only when asked. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fatawa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatawaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.back_btn_fatawa;
      ImageButton backBtnFatawa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnFatawa == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fatawa_container;
      FrameLayout fatawaContainer = ViewBindings.findChildViewById(rootView, id);
      if (fatawaContainer == null) {
        break missingId;
      }

      id = R.id.fatawa_prog;
      ProgressBar fatawaProg = ViewBindings.findChildViewById(rootView, id);
      if (fatawaProg == null) {
        break missingId;
      }

      id = R.id.fatawa_rv;
      RecyclerView fatawaRv = ViewBindings.findChildViewById(rootView, id);
      if (fatawaRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ActivityFatawaBinding((ConstraintLayout) rootView, backBtnFatawa, banner,
          fatawaContainer, fatawaProg, fatawaRv);
    }
    // Reached only by a break. The int id is turned into its full resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
