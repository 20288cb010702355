/*
 * Binds the activity_taqweem layout. inflate builds the tree and passes its root to bind, which
 * finds six child views by id and stores them with the root in final public fields. The children
 * include a MaterialHijriCalendarView from the imported Hijri calendar library and a
 * ConstraintLayout Guideline. As in the settings binding, a missing child makes bind throw, so an
 * instance's views are never null.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityTaqweemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnTaqweem;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final MaterialHijriCalendarView calendarView;

  /**
   * Guideline is a ConstraintLayout layout helper, bound like any other child, so the layout must
   * give it the id guideline3 or bind fails.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView taqweemWaqaeeTxt;

  /**
   * Typed as plain View, so any widget class under view13 in the layout passes the assignment in
   * bind.
   */
  @NonNull
  public final View view13;

  private ActivityTaqweemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnTaqweem, @NonNull LinearLayout banner,
      @NonNull MaterialHijriCalendarView calendarView, @NonNull Guideline guideline3,
      @NonNull TextView taqweemWaqaeeTxt, @NonNull View view13) {
    this.rootView = rootView;
    this.backBtnTaqweem = backBtnTaqweem;
    this.banner = banner;
    this.calendarView = calendarView;
    this.guideline3 = guideline3;
    this.taqweemWaqaeeTxt = taqweemWaqaeeTxt;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaqweemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaqweemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taqweem, parent, false);
    // A non-null parent is required when attachToParent is true. The root is attached before bind,
    // so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaqweemBinding bind(@NonNull View rootView) {
    int id;
    // Same pattern as the settings binding: the first null lookup breaks here with id holding that
    // lookup's id, and the code after the block names it in the exception.
    missingId: {
      id = R.id.back_btn_taqweem;
      ImageButton backBtnTaqweem = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTaqweem == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialHijriCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.taqweem_waqaee_txt;
      TextView taqweemWaqaeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (taqweemWaqaeeTxt == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the cast to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new ActivityTaqweemBinding((ConstraintLayout) rootView, backBtnTaqweem, banner,
          calendarView, guideline3, taqweemWaqaeeTxt, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
