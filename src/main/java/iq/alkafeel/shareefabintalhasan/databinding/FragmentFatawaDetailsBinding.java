/*
 * Connects the fragment_fatawa_details layout to typed fields. Either inflate method builds the
 * view tree and hands it to bind, which looks up each required child by id. bind then returns a
 * binding holding all of them, or throws an exception naming the first id it could not find. The
 * ConstraintLayout root is returned by getRoot() and is also stored as frameLayout4, so both refer
 * to the same object.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentFatawaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fatwaDetail;

  @NonNull
  public final TextView fatwaTitle;

  /**
   * Holds the root view itself, not a child: bind fills it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout frameLayout4;

  private FragmentFatawaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fatwaDetail, @NonNull TextView fatwaTitle,
      @NonNull ConstraintLayout frameLayout4) {
    this.rootView = rootView;
    this.fatwaDetail = fatwaDetail;
    this.fatwaTitle = fatwaTitle;
    this.frameLayout4 = frameLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatawaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatawaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent only supplies layout params and
    // attaching is left to the next step. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fatawa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatawaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id always holds
    // the last id tried, so if fatwa_detail is found but fatwa_title is not, the message names
    // fatwa_title.
    missingId: {
      id = R.id.fatwa_detail;
      TextView fatwaDetail = ViewBindings.findChildViewById(rootView, id);
      if (fatwaDetail == null) {
        break missingId;
      }

      id = R.id.fatwa_title;
      TextView fatwaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatwaTitle == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only searches below
      // the root. A root of any other type raises ClassCastException here.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      return new FragmentFatawaDetailsBinding((ConstraintLayout) rootView, fatwaDetail, fatwaTitle,
          frameLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
