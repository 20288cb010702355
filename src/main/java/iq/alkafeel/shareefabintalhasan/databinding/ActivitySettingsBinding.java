/*
 * Turns the activity_settings layout into a typed holder. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * forty-seven child views by id in a fixed order and passes them to the private constructor. The
 * instance keeps the ConstraintLayout root plus one final public field per child, so callers reach
 * buttons, labels and switches without further lookups. Construction goes only through bind, so an
 * instance never holds a null view; a missing id makes bind throw instead.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Every field is final and assigned exactly once in the constructor, so a binding stays tied to
 * the one view tree it was created from.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one child of the root, matched to the layout id looked up for it in
   * bind. The non-null annotations hold because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final ImageButton backBtnSettings;

  @NonNull
  public final LinearLayout bannerSetting;

  @NonNull
  public final LinearLayout chooseLocationLayout;

  @NonNull
  public final LinearLayout chooseMoathinLayout;

  @NonNull
  public final TextView fontSizePreview;

  @NonNull
  public final TextView moadhinNameTxt;

  @NonNull
  public final ImageButton setFontMin;

  @NonNull
  public final ImageButton setFontPlus;

  @NonNull
  public final TextView setFontVal;

  @NonNull
  public final ImageButton setHijMin1;

  @NonNull
  public final ImageButton setHijPlus1;

  @NonNull
  public final TextView setHijVal1;

  @NonNull
  public final ImageButton setMin1;

  @NonNull
  public final ImageButton setMin2;

  @NonNull
  public final ImageButton setMin3;

  @NonNull
  public final ImageButton setPlus1;

  @NonNull
  public final ImageButton setPlus2;

  @NonNull
  public final ImageButton setPlus3;

  @NonNull
  public final TextView setVal1;

  @NonNull
  public final TextView setVal2;

  @NonNull
  public final TextView setVal3;

  @NonNull
  public final TextView settingsAboutappTxt;

  @NonNull
  public final TextView settingsAdjTimeDoh;

  @NonNull
  public final TextView settingsAdjTimeMor;

  @NonNull
  public final TextView settingsChoooseMoadin;

  @NonNull
  public final TextView settingsChooseCity;

  @NonNull
  public final SwitchCompat settingsDoNotSw;

  @NonNull
  public final SwitchCompat settingsDoaNotSw;

  @NonNull
  public final SwitchCompat settingsImsaqSw;

  @NonNull
  public final SwitchCompat settingsLookSw;

  @NonNull
  public final SwitchCompat settingsMaNotSw;

  @NonNull
  public final SwitchCompat settingsMoNotSw;

  @NonNull
  public final TextView settingsNightmood;

  @NonNull
  public final TextView settingsNotDaily;

  @NonNull
  public final TextView settingsNotDoh;

  @NonNull
  public final TextView settingsNotImsaq;

  @NonNull
  public final TextView settingsNotMag;

  @NonNull
  public final TextView settingsNotMor;

  @NonNull
  public final TextView settingsRateappTxt;

  @NonNull
  public final TextView settingsShareappTxt;

  @NonNull
  public final TextView settingsTemp1;

  @NonNull
  public final TextView settingsTitle1;

  @NonNull
  public final TextView settingsTitle2;

  @NonNull
  public final TextView settingsTitle3;

  @NonNull
  public final TextView settingsTitle4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only way to obtain an instance is through bind. Parameters are positional and
   * many share a type, so the call in bind must list them in exactly this order. Swapping two
   * TextView arguments, say setVal1 and setVal2, still compiles but leaves each field pointing at
   * the other's view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnSettings, @NonNull LinearLayout bannerSetting,
      @NonNull LinearLayout chooseLocationLayout, @NonNull LinearLayout chooseMoathinLayout,
      @NonNull TextView fontSizePreview, @NonNull TextView moadhinNameTxt,
      @NonNull ImageButton setFontMin, @NonNull ImageButton setFontPlus,
      @NonNull TextView setFontVal, @NonNull ImageButton setHijMin1,
      @NonNull ImageButton setHijPlus1, @NonNull TextView setHijVal1, @NonNull ImageButton setMin1,
      @NonNull ImageButton setMin2, @NonNull ImageButton setMin3, @NonNull ImageButton setPlus1,
      @NonNull ImageButton setPlus2, @NonNull ImageButton setPlus3, @NonNull TextView setVal1,
      @NonNull TextView setVal2, @NonNull TextView setVal3, @NonNull TextView settingsAboutappTxt,
      @NonNull TextView settingsAdjTimeDoh, @NonNull TextView settingsAdjTimeMor,
      @NonNull TextView settingsChoooseMoadin, @NonNull TextView settingsChooseCity,
      @NonNull SwitchCompat settingsDoNotSw, @NonNull SwitchCompat settingsDoaNotSw,
      @NonNull SwitchCompat settingsImsaqSw, @NonNull SwitchCompat settingsLookSw,
      @NonNull SwitchCompat settingsMaNotSw, @NonNull SwitchCompat settingsMoNotSw,
      @NonNull TextView settingsNightmood, @NonNull TextView settingsNotDaily,
      @NonNull TextView settingsNotDoh, @NonNull TextView settingsNotImsaq,
      @NonNull TextView settingsNotMag, @NonNull TextView settingsNotMor,
      @NonNull TextView settingsRateappTxt, @NonNull TextView settingsShareappTxt,
      @NonNull TextView settingsTemp1, @NonNull TextView settingsTitle1,
      @NonNull TextView settingsTitle2, @NonNull TextView settingsTitle3,
      @NonNull TextView settingsTitle4, @NonNull TextView textView12, @NonNull TextView textView4) {
    // Plain assignment with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.backBtnSettings = backBtnSettings;
    this.bannerSetting = bannerSetting;
    this.chooseLocationLayout = chooseLocationLayout;
    this.chooseMoathinLayout = chooseMoathinLayout;
    this.fontSizePreview = fontSizePreview;
    this.moadhinNameTxt = moadhinNameTxt;
    this.setFontMin = setFontMin;
    this.setFontPlus = setFontPlus;
    this.setFontVal = setFontVal;
    this.setHijMin1 = setHijMin1;
    this.setHijPlus1 = setHijPlus1;
    this.setHijVal1 = setHijVal1;
    this.setMin1 = setMin1;
    this.setMin2 = setMin2;
    this.setMin3 = setMin3;
    this.setPlus1 = setPlus1;
    this.setPlus2 = setPlus2;
    this.setPlus3 = setPlus3;
    this.setVal1 = setVal1;
    this.setVal2 = setVal2;
    this.setVal3 = setVal3;
    this.settingsAboutappTxt = settingsAboutappTxt;
    this.settingsAdjTimeDoh = settingsAdjTimeDoh;
    this.settingsAdjTimeMor = settingsAdjTimeMor;
    this.settingsChoooseMoadin = settingsChoooseMoadin;
    this.settingsChooseCity = settingsChooseCity;
    this.settingsDoNotSw = settingsDoNotSw;
    this.settingsDoaNotSw = settingsDoaNotSw;
    this.settingsImsaqSw = settingsImsaqSw;
    this.settingsLookSw = settingsLookSw;
    this.settingsMaNotSw = settingsMaNotSw;
    this.settingsMoNotSw = settingsMoNotSw;
    this.settingsNightmood = settingsNightmood;
    this.settingsNotDaily = settingsNotDaily;
    this.settingsNotDoh = settingsNotDoh;
    this.settingsNotImsaq = settingsNotImsaq;
    this.settingsNotMag = settingsNotMag;
    this.settingsNotMor = settingsNotMor;
    this.settingsRateappTxt = settingsRateappTxt;
    this.settingsShareappTxt = settingsShareappTxt;
    this.settingsTemp1 = settingsTemp1;
    this.settingsTitle1 = settingsTitle1;
    this.settingsTitle2 = settingsTitle2;
    this.settingsTitle3 = settingsTitle3;
    this.settingsTitle4 = settingsTitle4;
    this.textView12 = textView12;
    this.textView4 = textView4;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, giving a detached tree
   * whose placement is left to the caller.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Given a parent, the
    // inflater still uses it to build the root's layout params, and it returns the layout's own
    // root, which is what bind needs. Passing true would return the parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // The root is added before bind runs, so if bind then throws for a missing view, the tree
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding only if all are found.
   * Lookups go through ViewBindings.findChildViewById, which searches the view tree under
   * rootView. Each result is assigned to the type declared here, so a view of another type under
   * the same id fails with a ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it survives a break. It always holds the id of the
    // last lookup tried, which after a break is the one that came back null.
    int id;
    // A null result from any lookup breaks out of this block straight to the throw after it,
    // skipping every later lookup. Only when all forty-seven succeed does the return inside the
    // block run. Lookups run in the listed order, so when several views are absent, the first one
    // here is the one named in the error.
    missingId: {
      // Each lookup sets id before searching, which lets the error name the right view. For
      // example, if back_btn_settings is present but banner_setting is not, id holds
      // R.id.banner_setting when the break fires at the next check.
      id = R.id.back_btn_settings;
      ImageButton backBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (backBtnSettings == null) {
        break missingId;
      }

      id = R.id.banner_setting;
      LinearLayout bannerSetting = ViewBindings.findChildViewById(rootView, id);
      if (bannerSetting == null) {
        break missingId;
      }

      id = R.id.choose_location_layout;
      LinearLayout chooseLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationLayout == null) {
        break missingId;
      }

      id = R.id.choose_moathin_layout;
      LinearLayout chooseMoathinLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseMoathinLayout == null) {
        break missingId;
      }

      id = R.id.font_size_preview;
      TextView fontSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (fontSizePreview == null) {
        break missingId;
      }

      id = R.id.moadhin_name_txt;
      TextView moadhinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (moadhinNameTxt == null) {
        break missingId;
      }

      id = R.id.set_font_min;
      ImageButton setFontMin = ViewBindings.findChildViewById(rootView, id);
      if (setFontMin == null) {
        break missingId;
      }

      id = R.id.set_font_plus;
      ImageButton setFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (setFontPlus == null) {
        break missingId;
      }

      id = R.id.set_font_val;
      TextView setFontVal = ViewBindings.findChildViewById(rootView, id);
      if (setFontVal == null) {
        break missingId;
      }

      id = R.id.set_hij_min1;
      ImageButton setHijMin1 = ViewBindings.findChildViewById(rootView, id);
      if (setHijMin1 == null) {
        break missingId;
      }

      id = R.id.set_hij_plus1;
      ImageButton setHijPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (setHijPlus1 == null) {
        break missingId;
      }

      id = R.id.set_hij_val1;
      TextView setHijVal1 = ViewBindings.findChildViewById(rootView, id);
      if (setHijVal1 == null) {
        break missingId;
      }

      id = R.id.set_min1;
      ImageButton setMin1 = ViewBindings.findChildViewById(rootView, id);
      if (setMin1 == null) {
        break missingId;
      }

      id = R.id.set_min2;
      ImageButton setMin2 = ViewBindings.findChildViewById(rootView, id);
      if (setMin2 == null) {
        break missingId;
      }

      id = R.id.set_min3;
      ImageButton setMin3 = ViewBindings.findChildViewById(rootView, id);
      if (setMin3 == null) {
        break missingId;
      }

      id = R.id.set_plus1;
      ImageButton setPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (setPlus1 == null) {
        break missingId;
      }

      id = R.id.set_plus2;
      ImageButton setPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (setPlus2 == null) {
        break missingId;
      }

      id = R.id.set_plus3;
      ImageButton setPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (setPlus3 == null) {
        break missingId;
      }

      id = R.id.set_val1;
      TextView setVal1 = ViewBindings.findChildViewById(rootView, id);
      if (setVal1 == null) {
        break missingId;
      }

      id = R.id.set_val2;
      TextView setVal2 = ViewBindings.findChildViewById(rootView, id);
      if (setVal2 == null) {
        break missingId;
      }

      id = R.id.set_val3;
      TextView setVal3 = ViewBindings.findChildViewById(rootView, id);
      if (setVal3 == null) {
        break missingId;
      }

      id = R.id.settings_aboutapp_txt;
      TextView settingsAboutappTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutappTxt == null) {
        break missingId;
      }

      id = R.id.settings_adj_time_doh;
      TextView settingsAdjTimeDoh = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdjTimeDoh == null) {
        break missingId;
      }

      id = R.id.settings_adj_time_mor;
      TextView settingsAdjTimeMor = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdjTimeMor == null) {
        break missingId;
      }

      id = R.id.settings_chooose_moadin;
      TextView settingsChoooseMoadin = ViewBindings.findChildViewById(rootView, id);
      if (settingsChoooseMoadin == null) {
        break missingId;
      }

      id = R.id.settings_choose_city;
      TextView settingsChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (settingsChooseCity == null) {
        break missingId;
      }

      id = R.id.settings_do_not_sw;
      // This is the first SwitchCompat lookup; from here through settings_mo_not_sw the ids must
      // resolve to SwitchCompat views. A framework android.widget.Switch is not a SwitchCompat, so
      // one under these ids would throw on assignment rather than report a missing id.
      SwitchCompat settingsDoNotSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoNotSw == null) {
        break missingId;
      }

      id = R.id.settings_doa_not_sw;
      SwitchCompat settingsDoaNotSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoaNotSw == null) {
        break missingId;
      }

      id = R.id.settings_imsaq_sw;
      SwitchCompat settingsImsaqSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsImsaqSw == null) {
        break missingId;
      }

      id = R.id.settings_look_sw;
      SwitchCompat settingsLookSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsLookSw == null) {
        break missingId;
      }

      id = R.id.settings_ma_not_sw;
      SwitchCompat settingsMaNotSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsMaNotSw == null) {
        break missingId;
      }

      id = R.id.settings_mo_not_sw;
      SwitchCompat settingsMoNotSw = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoNotSw == null) {
        break missingId;
      }

      id = R.id.settings_nightmood;
      TextView settingsNightmood = ViewBindings.findChildViewById(rootView, id);
      if (settingsNightmood == null) {
        break missingId;
      }

      id = R.id.settings_not_daily;
      TextView settingsNotDaily = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotDaily == null) {
        break missingId;
      }

      id = R.id.settings_not_doh;
      TextView settingsNotDoh = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotDoh == null) {
        break missingId;
      }

      id = R.id.settings_not_imsaq;
      TextView settingsNotImsaq = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotImsaq == null) {
        break missingId;
      }

      id = R.id.settings_not_mag;
      TextView settingsNotMag = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotMag == null) {
        break missingId;
      }

      id = R.id.settings_not_mor;
      TextView settingsNotMor = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotMor == null) {
        break missingId;
      }

      id = R.id.settings_rateapp_txt;
      TextView settingsRateappTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsRateappTxt == null) {
        break missingId;
      }

      id = R.id.settings_shareapp_txt;
      TextView settingsShareappTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareappTxt == null) {
        break missingId;
      }

      id = R.id.settings_temp1;
      TextView settingsTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsTemp1 == null) {
        break missingId;
      }

      id = R.id.settings_title1;
      TextView settingsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle1 == null) {
        break missingId;
      }

      id = R.id.settings_title2;
      TextView settingsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle2 == null) {
        break missingId;
      }

      id = R.id.settings_title3;
      TextView settingsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle3 == null) {
        break missingId;
      }

      id = R.id.settings_title4;
      TextView settingsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle4 == null) {
        break missingId;
      }

      // This id is spelled in camel case in the layout, so unlike most others its field name
      // matches it exactly.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout, so bind
      // requires the layout's root to be one; a root of any other type throws ClassCastException
      // here, after all lookups have already passed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backBtnSettings,
          bannerSetting, chooseLocationLayout, chooseMoathinLayout, fontSizePreview, moadhinNameTxt,
          setFontMin, setFontPlus, setFontVal, setHijMin1, setHijPlus1, setHijVal1, setMin1,
          setMin2, setMin3, setPlus1, setPlus2, setPlus3, setVal1, setVal2, setVal3,
          settingsAboutappTxt, settingsAdjTimeDoh, settingsAdjTimeMor, settingsChoooseMoadin,
          settingsChooseCity, settingsDoNotSw, settingsDoaNotSw, settingsImsaqSw, settingsLookSw,
          settingsMaNotSw, settingsMoNotSw, settingsNightmood, settingsNotDaily, settingsNotDoh,
          settingsNotImsaq, settingsNotMag, settingsNotMor, settingsRateappTxt, settingsShareappTxt,
          settingsTemp1, settingsTitle1, settingsTitle2, settingsTitle3, settingsTitle4, textView12,
          textView4);
    }
    // Reached only through a break. The label and this local share the name missingId without
    // clashing, since Java keeps labels and variables in separate namespaces. getResourceName
    // turns the numeric id into its full resource name of the form package:type/entry, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this NullPointerException; bind never returns null or a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
