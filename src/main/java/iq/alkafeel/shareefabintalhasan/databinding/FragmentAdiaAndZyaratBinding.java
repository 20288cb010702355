/*
 * Gives typed access to the fragment_adia_and_zyarat layout: a ConstraintLayout root holding two
 * RecyclerViews, adia_list_rv and sub_adia_rv. The inflate overloads create the tree and pass it
 * to bind. bind finds both lists, throws at the first absent one, and otherwise builds the holder
 * through the private constructor.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentAdiaAndZyaratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adiaListRv;

  /**
   * Holds the root view itself, so this is the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView subAdiaRv;

  private FragmentAdiaAndZyaratBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adiaListRv, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView subAdiaRv) {
    this.rootView = rootView;
    this.adiaListRv = adiaListRv;
    this.constraintLayout = constraintLayout;
    this.subAdiaRv = subAdiaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdiaAndZyaratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdiaAndZyaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters, and attachment happens below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_adia_and_zyarat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdiaAndZyaratBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      RecyclerView adiaListRv = ViewBindings.findChildViewById(rootView, R.id.adia_list_rv);
      if (adiaListRv == null) {
        id = R.id.adia_list_rv;
        break missingId;
      }

      // The root is reused here rather than searched for, so this entry can never take the
      // missing-ID path; a root of another type throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      RecyclerView subAdiaRv = ViewBindings.findChildViewById(rootView, R.id.sub_adia_rv);
      if (subAdiaRv == null) {
        id = R.id.sub_adia_rv;
        break missingId;
      }

      return new FragmentAdiaAndZyaratBinding((ConstraintLayout) rootView, adiaListRv,
          constraintLayout, subAdiaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
