/*
 * Binds the fragment_counter layout: a ConstraintLayout root with a back ImageButton, a banner
 * LinearLayout, an ImageView, a lower_banner FrameLayout and a start_prayer_btn TextView. inflate
 * builds the tree and calls bind. bind resolves the children one at a time and stops at the first
 * ID it cannot find; otherwise it hands every view to the private constructor. Fields are final
 * and non-null, so callers can use them without checks once bind returns.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnPrayers;

  @NonNull
  public final LinearLayout banner;

  /**
   * Refers to the root view, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * A FrameLayout, unlike banner, which is a LinearLayout. If the layout changes either widget
   * type, bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout lowerBanner;

  @NonNull
  public final TextView startPrayerBtn;

  private FragmentCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnPrayers, @NonNull LinearLayout banner,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView2,
      @NonNull FrameLayout lowerBanner, @NonNull TextView startPrayerBtn) {
    this.rootView = rootView;
    this.backBtnPrayers = backBtnPrayers;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.lowerBanner = lowerBanner;
    this.startPrayerBtn = startPrayerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment so parent only contributes layout parameters. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      // The lookup result is cast to the declared type on assignment. An ID that names a different
      // widget class therefore throws ClassCastException here rather than reaching the null check.
      ImageButton backBtnPrayers = ViewBindings.findChildViewById(rootView, R.id.back_btn_prayers);
      if (backBtnPrayers == null) {
        id = R.id.back_btn_prayers;
        break missingId;
      }

      LinearLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot trigger the missing-ID path.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      FrameLayout lowerBanner = ViewBindings.findChildViewById(rootView, R.id.lower_banner);
      if (lowerBanner == null) {
        id = R.id.lower_banner;
        break missingId;
      }

      TextView startPrayerBtn = ViewBindings.findChildViewById(rootView, R.id.start_prayer_btn);
      if (startPrayerBtn == null) {
        id = R.id.start_prayer_btn;
        break missingId;
      }

      return new FragmentCounterBinding((ConstraintLayout) rootView, backBtnPrayers, banner,
          frameLayout, imageView2, lowerBanner, startPrayerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
