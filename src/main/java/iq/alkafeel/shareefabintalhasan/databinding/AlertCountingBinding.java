/*
 * Binds the alert_counting layout, a LinearLayout root holding a NumberPicker and a TextView, into
 * public final fields so callers reach them directly. Both inflate overloads end in bind, which
 * checks each required child in a fixed order and stops at the first absent one, so a returned
 * binding has every field set.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class AlertCountingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final TextView startOpenPrayerTxt;

  private AlertCountingBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberpicker,
      @NonNull TextView startOpenPrayerTxt) {
    this.rootView = rootView;
    this.numberpicker = numberpicker;
    this.startOpenPrayerTxt = startOpenPrayerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the root's layout params; attachment
    // happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCountingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result that breaks out leaves id naming
    // that view; a layout lacking numberpicker reports numberpicker's resource name.
    missingId: {
      id = R.id.numberpicker;
      NumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker == null) {
        break missingId;
      }

      id = R.id.start_open_prayer_txt;
      TextView startOpenPrayerTxt = ViewBindings.findChildViewById(rootView, id);
      if (startOpenPrayerTxt == null) {
        break missingId;
      }

      return new AlertCountingBinding((LinearLayout) rootView, numberpicker, startOpenPrayerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
