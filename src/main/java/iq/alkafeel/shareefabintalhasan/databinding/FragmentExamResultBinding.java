/*
 * Binds the fragment_exam_result layout: a ConstraintLayout root with ten ImageViews, check1 to
 * check10, a LinearLayout gra and an ImageView imageView6. The inflate overloads create the tree
 * and delegate to bind. bind resolves each of the twelve children by ID and throws for the first
 * missing one. Otherwise it passes them, with the root as both rootView and frameLayout6, to the
 * private constructor.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check1;

  /**
   * Fields follow sorted-name order, which places check10 between check1 and check2; the
   * constructor and bind use the same order.
   */
  @NonNull
  public final ImageView check10;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ImageView check6;

  @NonNull
  public final ImageView check7;

  @NonNull
  public final ImageView check8;

  @NonNull
  public final ImageView check9;

  /**
   * Refers to the root view, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final LinearLayout gra;

  @NonNull
  public final ImageView imageView6;

  private FragmentExamResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check10, @NonNull ImageView check2, @NonNull ImageView check3,
      @NonNull ImageView check4, @NonNull ImageView check5, @NonNull ImageView check6,
      @NonNull ImageView check7, @NonNull ImageView check8, @NonNull ImageView check9,
      @NonNull ConstraintLayout frameLayout6, @NonNull LinearLayout gra,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check10 = check10;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.check8 = check8;
    this.check9 = check9;
    this.frameLayout6 = frameLayout6;
    this.gra = gra;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, and no container supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResultBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      ImageView check1 = ViewBindings.findChildViewById(rootView, R.id.check1);
      if (check1 == null) {
        id = R.id.check1;
        break missingId;
      }

      // Because check10 is searched second, a layout missing both check10 and check2 reports
      // check10, not check2.
      ImageView check10 = ViewBindings.findChildViewById(rootView, R.id.check10);
      if (check10 == null) {
        id = R.id.check10;
        break missingId;
      }

      ImageView check2 = ViewBindings.findChildViewById(rootView, R.id.check2);
      if (check2 == null) {
        id = R.id.check2;
        break missingId;
      }

      ImageView check3 = ViewBindings.findChildViewById(rootView, R.id.check3);
      if (check3 == null) {
        id = R.id.check3;
        break missingId;
      }

      ImageView check4 = ViewBindings.findChildViewById(rootView, R.id.check4);
      if (check4 == null) {
        id = R.id.check4;
        break missingId;
      }

      ImageView check5 = ViewBindings.findChildViewById(rootView, R.id.check5);
      if (check5 == null) {
        id = R.id.check5;
        break missingId;
      }

      ImageView check6 = ViewBindings.findChildViewById(rootView, R.id.check6);
      if (check6 == null) {
        id = R.id.check6;
        break missingId;
      }

      ImageView check7 = ViewBindings.findChildViewById(rootView, R.id.check7);
      if (check7 == null) {
        id = R.id.check7;
        break missingId;
      }

      ImageView check8 = ViewBindings.findChildViewById(rootView, R.id.check8);
      if (check8 == null) {
        id = R.id.check8;
        break missingId;
      }

      ImageView check9 = ViewBindings.findChildViewById(rootView, R.id.check9);
      if (check9 == null) {
        id = R.id.check9;
        break missingId;
      }

      // Assigned from the root with a cast instead of a lookup, so it has no missing-ID branch; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      // gra is a LinearLayout, unlike the surrounding ImageViews. If its widget type changes in
      // the layout, this assignment throws ClassCastException.
      LinearLayout gra = ViewBindings.findChildViewById(rootView, R.id.gra);
      if (gra == null) {
        id = R.id.gra;
        break missingId;
      }

      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        id = R.id.imageView6;
        break missingId;
      }

      // Reaching this point means all twelve lookups returned non-null views.
      return new FragmentExamResultBinding((ConstraintLayout) rootView, check1, check10, check2,
          check3, check4, check5, check6, check7, check8, check9, frameLayout6, gra, imageView6);
    }
    // getResourceName maps the failed ID to its package:type/name string so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
