/*
 * Turns the alert_socials layout into a typed holder for its LinearLayout root and eight
 * LinearLayout children with the comu_alert_btn IDs. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up every child once and passes them to the private constructor,
 * so callers reach the views through final fields instead of repeated ID lookups. bind also
 * accepts a tree inflated elsewhere, as long as its root is a LinearLayout containing all eight
 * IDs.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * The constructor is private, so instances only come from bind, and every field is non-null once
 * an object exists.
 */
public final class AlertSocialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comuAlertBtn1;

  @NonNull
  public final LinearLayout comuAlertBtn2;

  @NonNull
  public final LinearLayout comuAlertBtn3;

  @NonNull
  public final LinearLayout comuAlertBtn4;

  @NonNull
  public final LinearLayout comuAlertBtn5;

  @NonNull
  public final LinearLayout comuAlertBtn6;

  @NonNull
  public final LinearLayout comuAlertBtn7;

  @NonNull
  public final LinearLayout comuAlertBtn8;

  private AlertSocialsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout comuAlertBtn1,
      @NonNull LinearLayout comuAlertBtn2, @NonNull LinearLayout comuAlertBtn3,
      @NonNull LinearLayout comuAlertBtn4, @NonNull LinearLayout comuAlertBtn5,
      @NonNull LinearLayout comuAlertBtn6, @NonNull LinearLayout comuAlertBtn7,
      @NonNull LinearLayout comuAlertBtn8) {
    this.rootView = rootView;
    this.comuAlertBtn1 = comuAlertBtn1;
    this.comuAlertBtn2 = comuAlertBtn2;
    this.comuAlertBtn3 = comuAlertBtn3;
    this.comuAlertBtn4 = comuAlertBtn4;
    this.comuAlertBtn5 = comuAlertBtn5;
    this.comuAlertBtn6 = comuAlertBtn6;
    this.comuAlertBtn7 = comuAlertBtn7;
    this.comuAlertBtn8 = comuAlertBtn8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view passed to bind, so all eight button fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static AlertSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and no container supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while attachment happens in the next
    // step; if attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.alert_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSocialsBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      // Lookups run from btn1 to btn8 and stop at the first absent view. If both btn3 and btn6 are
      // missing, only comu_alert_btn3 is named in the exception.
      LinearLayout comuAlertBtn1 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn1);
      if (comuAlertBtn1 == null) {
        id = R.id.comu_alert_btn1;
        break missingId;
      }

      LinearLayout comuAlertBtn2 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn2);
      if (comuAlertBtn2 == null) {
        id = R.id.comu_alert_btn2;
        break missingId;
      }

      LinearLayout comuAlertBtn3 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn3);
      if (comuAlertBtn3 == null) {
        id = R.id.comu_alert_btn3;
        break missingId;
      }

      LinearLayout comuAlertBtn4 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn4);
      if (comuAlertBtn4 == null) {
        id = R.id.comu_alert_btn4;
        break missingId;
      }

      LinearLayout comuAlertBtn5 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn5);
      if (comuAlertBtn5 == null) {
        id = R.id.comu_alert_btn5;
        break missingId;
      }

      LinearLayout comuAlertBtn6 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn6);
      if (comuAlertBtn6 == null) {
        id = R.id.comu_alert_btn6;
        break missingId;
      }

      LinearLayout comuAlertBtn7 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn7);
      if (comuAlertBtn7 == null) {
        id = R.id.comu_alert_btn7;
        break missingId;
      }

      LinearLayout comuAlertBtn8 = ViewBindings.findChildViewById(rootView, R.id.comu_alert_btn8);
      if (comuAlertBtn8 == null) {
        id = R.id.comu_alert_btn8;
        break missingId;
      }

      // Even when all eight children were found, this cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AlertSocialsBinding((LinearLayout) rootView, comuAlertBtn1, comuAlertBtn2,
          comuAlertBtn3, comuAlertBtn4, comuAlertBtn5, comuAlertBtn6, comuAlertBtn7, comuAlertBtn8);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
