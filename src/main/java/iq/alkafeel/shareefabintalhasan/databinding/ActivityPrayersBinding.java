/*
 * Inflates the prayers screen layout and gathers twenty-nine of its descendant views, plus its
 * root, into one object, so callers reach them through typed final fields instead of repeated
 * lookups. Control runs from the one-argument inflate into the three-argument inflate, which
 * inflates the layout resource and hands its root to bind. bind looks up each required view by ID
 * in a fixed order and calls the private constructor only after all of them are found. If any view
 * is absent, bind throws a NullPointerException naming the first missing ID, so a partly filled
 * instance never exists.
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

public final class ActivityPrayersBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout. A layout whose root is another view class
   * therefore fails with ClassCastException at that cast, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnPrayers;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerPrayers;

  @NonNull
  public final ImageButton counterBtn;

  @NonNull
  public final TextView dohrTimeTxt;

  @NonNull
  public final TextView govName;

  @NonNull
  public final LinearLayout hiddenBanner;

  @NonNull
  public final TextView higryDateTxt;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView maghribTimeTxt;

  @NonNull
  public final TextView miladyDateTxt;

  @NonNull
  public final TextView morningTimeTxt;

  @NonNull
  public final ImageButton nextDayBtn;

  @NonNull
  public final ImageView nextPrayerImg;

  @NonNull
  public final TextView nextPrayerName;

  @NonNull
  public final TextView nextPrayerTimeTxt;

  @NonNull
  public final ImageButton prevDayBtn;

  @NonNull
  public final ImageButton qiblaBtn;

  @NonNull
  public final LinearLayout qubaImg;

  @NonNull
  public final TextView remainsTimeTxt;

  @NonNull
  public final TextView sunriseTimeTxt;

  @NonNull
  public final ImageButton taqeebatBtn;

  @NonNull
  public final ImageButton tasbeehBtn;

  @NonNull
  public final View view4;

  /**
   * Arguments arrive by position from the single call in bind, and many share a type: ten
   * TextViews and six ImageButtons. Swapping two of the same type, such as the adjacent
   * dohrTimeTxt and govName, in either the call or this list still compiles but wires a field to
   * the wrong view.
   */
  private ActivityPrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnPrayers, @NonNull LinearLayout banner,
      @NonNull FrameLayout container, @NonNull FrameLayout containerPrayers,
      @NonNull ImageButton counterBtn, @NonNull TextView dohrTimeTxt, @NonNull TextView govName,
      @NonNull LinearLayout hiddenBanner, @NonNull TextView higryDateTxt, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull TextView maghribTimeTxt, @NonNull TextView miladyDateTxt,
      @NonNull TextView morningTimeTxt, @NonNull ImageButton nextDayBtn,
      @NonNull ImageView nextPrayerImg, @NonNull TextView nextPrayerName,
      @NonNull TextView nextPrayerTimeTxt, @NonNull ImageButton prevDayBtn,
      @NonNull ImageButton qiblaBtn, @NonNull LinearLayout qubaImg, @NonNull TextView remainsTimeTxt,
      @NonNull TextView sunriseTimeTxt, @NonNull ImageButton taqeebatBtn,
      @NonNull ImageButton tasbeehBtn, @NonNull View view4) {
    this.rootView = rootView;
    this.backBtnPrayers = backBtnPrayers;
    this.banner = banner;
    this.container = container;
    this.containerPrayers = containerPrayers;
    this.counterBtn = counterBtn;
    this.dohrTimeTxt = dohrTimeTxt;
    this.govName = govName;
    this.hiddenBanner = hiddenBanner;
    this.higryDateTxt = higryDateTxt;
    this.imageView8 = imageView8;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.maghribTimeTxt = maghribTimeTxt;
    this.miladyDateTxt = miladyDateTxt;
    this.morningTimeTxt = morningTimeTxt;
    this.nextDayBtn = nextDayBtn;
    this.nextPrayerImg = nextPrayerImg;
    this.nextPrayerName = nextPrayerName;
    this.nextPrayerTimeTxt = nextPrayerTimeTxt;
    this.prevDayBtn = prevDayBtn;
    this.qiblaBtn = qiblaBtn;
    this.qubaImg = qubaImg;
    this.remainsTimeTxt = remainsTimeTxt;
    this.sunriseTimeTxt = sunriseTimeTxt;
    this.taqeebatBtn = taqeebatBtn;
    this.tasbeehBtn = tasbeehBtn;
    this.view4 = view4;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes. The caller attaches the
   * root itself, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityPrayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityPrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is the view bind must cast and search. A given parent still supplies matching layout
    // parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_prayers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and break leaves this labeled
    // block, id still holds the failing ID for the code after the block to report. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.back_btn_prayers;
      ImageView backBtnPrayers = ViewBindings.findChildViewById(rootView, id);
      if (backBtnPrayers == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_prayers;
      FrameLayout containerPrayers = ViewBindings.findChildViewById(rootView, id);
      if (containerPrayers == null) {
        break missingId;
      }

      id = R.id.counter_btn;
      ImageButton counterBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterBtn == null) {
        break missingId;
      }

      id = R.id.dohr_time_txt;
      TextView dohrTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dohrTimeTxt == null) {
        break missingId;
      }

      // Worked example: if the layout lacked gov_name, the six lookups above succeed and id
      // becomes R.id.gov_name. The lookup then returns null, and the thrown message ends with the
      // resource name of gov_name, such as "...:id/gov_name".
      id = R.id.gov_name;
      TextView govName = ViewBindings.findChildViewById(rootView, id);
      if (govName == null) {
        break missingId;
      }

      id = R.id.hidden_banner;
      LinearLayout hiddenBanner = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBanner == null) {
        break missingId;
      }

      id = R.id.higry_date_txt;
      TextView higryDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (higryDateTxt == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.maghrib_time_txt;
      TextView maghribTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (maghribTimeTxt == null) {
        break missingId;
      }

      id = R.id.milady_date_txt;
      TextView miladyDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (miladyDateTxt == null) {
        break missingId;
      }

      id = R.id.morning_time_txt;
      TextView morningTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (morningTimeTxt == null) {
        break missingId;
      }

      id = R.id.next_day_btn;
      ImageButton nextDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextDayBtn == null) {
        break missingId;
      }

      id = R.id.next_prayer_img;
      ImageView nextPrayerImg = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerImg == null) {
        break missingId;
      }

      id = R.id.next_prayer_name;
      TextView nextPrayerName = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerName == null) {
        break missingId;
      }

      id = R.id.next_prayer_time_txt;
      TextView nextPrayerTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerTimeTxt == null) {
        break missingId;
      }

      id = R.id.prev_day_btn;
      ImageButton prevDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevDayBtn == null) {
        break missingId;
      }

      id = R.id.qibla_btn;
      ImageButton qiblaBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiblaBtn == null) {
        break missingId;
      }

      id = R.id.quba_img;
      LinearLayout qubaImg = ViewBindings.findChildViewById(rootView, id);
      if (qubaImg == null) {
        break missingId;
      }

      id = R.id.remains_time_txt;
      TextView remainsTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainsTimeTxt == null) {
        break missingId;
      }

      id = R.id.sunrise_time_txt;
      TextView sunriseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTimeTxt == null) {
        break missingId;
      }

      id = R.id.taqeebat_btn;
      ImageButton taqeebatBtn = ViewBindings.findChildViewById(rootView, id);
      if (taqeebatBtn == null) {
        break missingId;
      }

      id = R.id.tasbeeh_btn;
      ImageButton tasbeehBtn = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehBtn == null) {
        break missingId;
      }

      // This lookup takes the widest type, View, so any view class under this ID satisfies it. The
      // narrower lookups above throw ClassCastException instead if the view under their ID is of
      // an unrelated class.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast here is the last check.
      return new ActivityPrayersBinding((ConstraintLayout) rootView, backBtnPrayers, banner,
          container, containerPrayers, counterBtn, dohrTimeTxt, govName, hiddenBanner, higryDateTxt,
          imageView8, linearLayout4, linearLayout5, linearLayout6, linearLayout7, maghribTimeTxt,
          miladyDateTxt, morningTimeTxt, nextDayBtn, nextPrayerImg, nextPrayerName,
          nextPrayerTimeTxt, prevDayBtn, qiblaBtn, qubaImg, remainsTimeTxt, sunriseTimeTxt,
          taqeebatBtn, tasbeehBtn, view4);
    }
    // Turns the numeric ID into its full "package:type/entry" resource name, so the message
    // identifies the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, keeping its @NonNull promise, so callers that
    // must survive a missing view have to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
