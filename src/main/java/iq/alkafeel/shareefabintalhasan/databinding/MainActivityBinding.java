/*
 * Binds the main_activity layout to typed view references. The one-argument inflate delegates to
 * the three-argument one, which passes the inflated root to bind, and bind is the only caller of
 * the private constructor. bind can also be given a tree inflated elsewhere. It resolves each
 * required child by resource ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that resource, so a binding exists only if every
 * listed view was found. After construction no field is reassigned, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Meets the ViewBinding contract through getRoot and publishes every other view as a public final
 * field, so callers reach a view without another findViewById walk. The class is final and its
 * constructor private, so the static bind is the only way to get an instance, and every instance
 * has passed all of bind's lookups.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * The exact View passed to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a strong reference to a view inside rootView, so holding a binding
   * keeps the whole inflated tree reachable; none of them is null once bind has returned.
   */
  @NonNull
  public final ProgressBar cityLocationProgbar;

  @NonNull
  public final TextView cityNameMainTxt;

  @NonNull
  public final FrameLayout container;

  /**
   * The grid menu fields are ordered by their ID names as strings, so gridMenuBtn10 to
   * gridMenuBtn12 sit before gridMenuBtn2; the constructor parameters and the argument list in
   * bind follow the same order.
   */
  @NonNull
  public final LinearLayout gridMenuBtn1;

  @NonNull
  public final LinearLayout gridMenuBtn10;

  @NonNull
  public final LinearLayout gridMenuBtn11;

  @NonNull
  public final LinearLayout gridMenuBtn12;

  @NonNull
  public final LinearLayout gridMenuBtn14;

  @NonNull
  public final LinearLayout gridMenuBtn15;

  @NonNull
  public final LinearLayout gridMenuBtn16;

  @NonNull
  public final LinearLayout gridMenuBtn18;

  @NonNull
  public final LinearLayout gridMenuBtn2;

  @NonNull
  public final LinearLayout gridMenuBtn20;

  @NonNull
  public final LinearLayout gridMenuBtn21;

  @NonNull
  public final LinearLayout gridMenuBtn22;

  @NonNull
  public final LinearLayout gridMenuBtn3;

  @NonNull
  public final LinearLayout gridMenuBtn4;

  @NonNull
  public final LinearLayout gridMenuBtn5;

  @NonNull
  public final LinearLayout gridMenuBtn6;

  @NonNull
  public final LinearLayout gridMenuBtn7;

  @NonNull
  public final LinearLayout gridMenuBtn8;

  @NonNull
  public final LinearLayout gridMenuBtn9;

  @NonNull
  public final TextView hDateMinTxt;

  /**
   * A second ConstraintLayout besides rootView, with the ID main; its lookup in bind shows why it
   * cannot be the root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout mainBanner;

  @NonNull
  public final ImageView mainBgImgview;

  @NonNull
  public final ImageButton mainBtnAdya;

  @NonNull
  public final ImageButton mainBtnLibraries;

  @NonNull
  public final ImageButton mainBtnMap;

  @NonNull
  public final ImageButton mainBtnNews;

  @NonNull
  public final ImageButton mainBtnPrayers;

  @NonNull
  public final ImageButton mainBtnQuran;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LinearLayout mainLinearLayout2;

  @NonNull
  public final HorizontalScrollView mainScroller;

  @NonNull
  public final TextView mainWaqaeeTitle;

  @NonNull
  public final TableLayout menuScrollerGrid;

  @NonNull
  public final ScrollView menuScrollerMain;

  @NonNull
  public final LinearLayout menuScrollerV;

  @NonNull
  public final ImageButton menuSwitchBtn;

  @NonNull
  public final ImageButton menuVBtn;

  /**
   * Same string ordering as the grid fields: minMenuBtn10 to minMenuBtn19 come before minMenuBtn2.
   */
  @NonNull
  public final LinearLayout minMenuBtn1;

  @NonNull
  public final LinearLayout minMenuBtn10;

  @NonNull
  public final LinearLayout minMenuBtn11;

  @NonNull
  public final LinearLayout minMenuBtn12;

  @NonNull
  public final LinearLayout minMenuBtn13;

  @NonNull
  public final LinearLayout minMenuBtn14;

  @NonNull
  public final LinearLayout minMenuBtn15;

  @NonNull
  public final LinearLayout minMenuBtn16;

  @NonNull
  public final LinearLayout minMenuBtn17;

  @NonNull
  public final LinearLayout minMenuBtn18;

  @NonNull
  public final LinearLayout minMenuBtn19;

  @NonNull
  public final LinearLayout minMenuBtn2;

  @NonNull
  public final LinearLayout minMenuBtn3;

  @NonNull
  public final LinearLayout minMenuBtn4;

  @NonNull
  public final LinearLayout minMenuBtn5;

  @NonNull
  public final LinearLayout minMenuBtn6;

  @NonNull
  public final LinearLayout minMenuBtn8;

  @NonNull
  public final LinearLayout minMenuBtn9;

  @NonNull
  public final LinearLayout newsItemMain1;

  @NonNull
  public final LinearLayout newsItemMain2;

  @NonNull
  public final TextView newsTitleMain;

  @NonNull
  public final TextView newsTxt1;

  @NonNull
  public final TextView newsTxt2;

  @NonNull
  public final ImageView nextPrayerMainIcon;

  @NonNull
  public final TextView paryerNameMainTxt;

  @NonNull
  public final TextView prayerRemainsMainTimeTxt;

  @NonNull
  public final TextView prayerTimeTxt;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final ImageView splasherImg;

  @NonNull
  public final TextView waqaeeTxt;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cityLocationProgbar, @NonNull TextView cityNameMainTxt,
      @NonNull FrameLayout container, @NonNull LinearLayout gridMenuBtn1,
      @NonNull LinearLayout gridMenuBtn10, @NonNull LinearLayout gridMenuBtn11,
      @NonNull LinearLayout gridMenuBtn12, @NonNull LinearLayout gridMenuBtn14,
      @NonNull LinearLayout gridMenuBtn15, @NonNull LinearLayout gridMenuBtn16,
      @NonNull LinearLayout gridMenuBtn18, @NonNull LinearLayout gridMenuBtn2,
      @NonNull LinearLayout gridMenuBtn20, @NonNull LinearLayout gridMenuBtn21,
      @NonNull LinearLayout gridMenuBtn22, @NonNull LinearLayout gridMenuBtn3,
      @NonNull LinearLayout gridMenuBtn4, @NonNull LinearLayout gridMenuBtn5,
      @NonNull LinearLayout gridMenuBtn6, @NonNull LinearLayout gridMenuBtn7,
      @NonNull LinearLayout gridMenuBtn8, @NonNull LinearLayout gridMenuBtn9,
      @NonNull TextView hDateMinTxt, @NonNull ConstraintLayout main,
      @NonNull LinearLayout mainBanner, @NonNull ImageView mainBgImgview,
      @NonNull ImageButton mainBtnAdya, @NonNull ImageButton mainBtnLibraries,
      @NonNull ImageButton mainBtnMap, @NonNull ImageButton mainBtnNews,
      @NonNull ImageButton mainBtnPrayers, @NonNull ImageButton mainBtnQuran,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull LinearLayout mainLinearLayout2,
      @NonNull HorizontalScrollView mainScroller, @NonNull TextView mainWaqaeeTitle,
      @NonNull TableLayout menuScrollerGrid, @NonNull ScrollView menuScrollerMain,
      @NonNull LinearLayout menuScrollerV, @NonNull ImageButton menuSwitchBtn,
      @NonNull ImageButton menuVBtn, @NonNull LinearLayout minMenuBtn1,
      @NonNull LinearLayout minMenuBtn10, @NonNull LinearLayout minMenuBtn11,
      @NonNull LinearLayout minMenuBtn12, @NonNull LinearLayout minMenuBtn13,
      @NonNull LinearLayout minMenuBtn14, @NonNull LinearLayout minMenuBtn15,
      @NonNull LinearLayout minMenuBtn16, @NonNull LinearLayout minMenuBtn17,
      @NonNull LinearLayout minMenuBtn18, @NonNull LinearLayout minMenuBtn19,
      @NonNull LinearLayout minMenuBtn2, @NonNull LinearLayout minMenuBtn3,
      @NonNull LinearLayout minMenuBtn4, @NonNull LinearLayout minMenuBtn5,
      @NonNull LinearLayout minMenuBtn6, @NonNull LinearLayout minMenuBtn8,
      @NonNull LinearLayout minMenuBtn9, @NonNull LinearLayout newsItemMain1,
      @NonNull LinearLayout newsItemMain2, @NonNull TextView newsTitleMain,
      @NonNull TextView newsTxt1, @NonNull TextView newsTxt2,
      @NonNull ImageView nextPrayerMainIcon, @NonNull TextView paryerNameMainTxt,
      @NonNull TextView prayerRemainsMainTimeTxt, @NonNull TextView prayerTimeTxt,
      @NonNull ImageButton settingsBtn, @NonNull ImageView splasherImg,
      @NonNull TextView waqaeeTxt) {
    // The assignments mirror the parameter list one to one. A new view needs a field, a parameter,
    // an assignment here, and in bind both a lookup and an argument at the matching parameter
    // position.
    this.rootView = rootView;
    this.cityLocationProgbar = cityLocationProgbar;
    this.cityNameMainTxt = cityNameMainTxt;
    this.container = container;
    this.gridMenuBtn1 = gridMenuBtn1;
    this.gridMenuBtn10 = gridMenuBtn10;
    this.gridMenuBtn11 = gridMenuBtn11;
    this.gridMenuBtn12 = gridMenuBtn12;
    this.gridMenuBtn14 = gridMenuBtn14;
    this.gridMenuBtn15 = gridMenuBtn15;
    this.gridMenuBtn16 = gridMenuBtn16;
    this.gridMenuBtn18 = gridMenuBtn18;
    this.gridMenuBtn2 = gridMenuBtn2;
    this.gridMenuBtn20 = gridMenuBtn20;
    this.gridMenuBtn21 = gridMenuBtn21;
    this.gridMenuBtn22 = gridMenuBtn22;
    this.gridMenuBtn3 = gridMenuBtn3;
    this.gridMenuBtn4 = gridMenuBtn4;
    this.gridMenuBtn5 = gridMenuBtn5;
    this.gridMenuBtn6 = gridMenuBtn6;
    this.gridMenuBtn7 = gridMenuBtn7;
    this.gridMenuBtn8 = gridMenuBtn8;
    this.gridMenuBtn9 = gridMenuBtn9;
    this.hDateMinTxt = hDateMinTxt;
    this.main = main;
    this.mainBanner = mainBanner;
    this.mainBgImgview = mainBgImgview;
    this.mainBtnAdya = mainBtnAdya;
    this.mainBtnLibraries = mainBtnLibraries;
    this.mainBtnMap = mainBtnMap;
    this.mainBtnNews = mainBtnNews;
    this.mainBtnPrayers = mainBtnPrayers;
    this.mainBtnQuran = mainBtnQuran;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainLinearLayout2 = mainLinearLayout2;
    this.mainScroller = mainScroller;
    this.mainWaqaeeTitle = mainWaqaeeTitle;
    this.menuScrollerGrid = menuScrollerGrid;
    this.menuScrollerMain = menuScrollerMain;
    this.menuScrollerV = menuScrollerV;
    this.menuSwitchBtn = menuSwitchBtn;
    this.menuVBtn = menuVBtn;
    this.minMenuBtn1 = minMenuBtn1;
    this.minMenuBtn10 = minMenuBtn10;
    this.minMenuBtn11 = minMenuBtn11;
    this.minMenuBtn12 = minMenuBtn12;
    this.minMenuBtn13 = minMenuBtn13;
    this.minMenuBtn14 = minMenuBtn14;
    this.minMenuBtn15 = minMenuBtn15;
    this.minMenuBtn16 = minMenuBtn16;
    this.minMenuBtn17 = minMenuBtn17;
    this.minMenuBtn18 = minMenuBtn18;
    this.minMenuBtn19 = minMenuBtn19;
    this.minMenuBtn2 = minMenuBtn2;
    this.minMenuBtn3 = minMenuBtn3;
    this.minMenuBtn4 = minMenuBtn4;
    this.minMenuBtn5 = minMenuBtn5;
    this.minMenuBtn6 = minMenuBtn6;
    this.minMenuBtn8 = minMenuBtn8;
    this.minMenuBtn9 = minMenuBtn9;
    this.newsItemMain1 = newsItemMain1;
    this.newsItemMain2 = newsItemMain2;
    this.newsTitleMain = newsTitleMain;
    this.newsTxt1 = newsTxt1;
    this.newsTxt2 = newsTxt2;
    this.nextPrayerMainIcon = nextPrayerMainIcon;
    this.paryerNameMainTxt = paryerNameMainTxt;
    this.prayerRemainsMainTimeTxt = prayerRemainsMainTimeTxt;
    this.prayerTimeTxt = prayerTimeTxt;
    this.settingsBtn = settingsBtn;
    this.splasherImg = splasherImg;
    this.waqaeeTxt = waqaeeTxt;
  }

  /**
   * Returns the object given to bind, not a copy, so every call returns the same instance. A
   * caller that inflated with attachToParent false has to attach this view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes in the XML that need a parent's
   * LayoutParams are not applied, and the result is detached. The caller must add getRoot() to a
   * window or view group itself.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches, and bind
    // needs the layout's own root. When a parent is given, it still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Attaching is done by hand here. A true flag with a null parent throws a NullPointerException
    // at addView, since parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child raises its exception when the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required IDs, including a tree inflated
   * elsewhere. The caller must pass the layout's own root: lookups skip rootView itself, and the
   * final cast requires a ConstraintLayout. Passing the root ConstraintLayout with the right
   * children succeeds, while passing one of its child views fails.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out of it, which skips the
    // return and falls through to the throw after the block.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // already fails and the exception names city_location_progbar.
      id = R.id.city_location_progbar;
      // findChildViewById is generic and takes its type from the assignment target. A view with
      // this ID but of another class therefore fails with a ClassCastException here instead of
      // yielding null.
      ProgressBar cityLocationProgbar = ViewBindings.findChildViewById(rootView, id);
      if (cityLocationProgbar == null) {
        break missingId;
      }

      id = R.id.city_name_main_txt;
      TextView cityNameMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityNameMainTxt == null) {
        break missingId;
      }

      // Worked failure path: if the layout lacked container, the two lookups above succeed, id is
      // left at R.id.container, and control breaks to the throw. The message then ends with that
      // ID's resource name, of the form package:id/container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in field order, and each walks the children of rootView until it finds a
      // match. If several IDs are absent, only the first one in this order is reported.
      id = R.id.grid_menu_btn1;
      LinearLayout gridMenuBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn1 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn10;
      LinearLayout gridMenuBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn10 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn11;
      LinearLayout gridMenuBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn11 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn12;
      LinearLayout gridMenuBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn12 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn14;
      LinearLayout gridMenuBtn14 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn14 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn15;
      LinearLayout gridMenuBtn15 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn15 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn16;
      LinearLayout gridMenuBtn16 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn16 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn18;
      LinearLayout gridMenuBtn18 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn18 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn2;
      LinearLayout gridMenuBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn2 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn20;
      LinearLayout gridMenuBtn20 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn20 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn21;
      LinearLayout gridMenuBtn21 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn21 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn22;
      LinearLayout gridMenuBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn22 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn3;
      LinearLayout gridMenuBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn3 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn4;
      LinearLayout gridMenuBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn4 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn5;
      LinearLayout gridMenuBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn5 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn6;
      LinearLayout gridMenuBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn6 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn7;
      LinearLayout gridMenuBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn7 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn8;
      LinearLayout gridMenuBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn8 == null) {
        break missingId;
      }

      id = R.id.grid_menu_btn9;
      LinearLayout gridMenuBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (gridMenuBtn9 == null) {
        break missingId;
      }

      id = R.id.h_date_min_txt;
      TextView hDateMinTxt = ViewBindings.findChildViewById(rootView, id);
      if (hDateMinTxt == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, never rootView itself. A root
      // view that carried the ID main would not satisfy this lookup; the match must be a
      // descendant.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_banner;
      LinearLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_bg_imgview;
      ImageView mainBgImgview = ViewBindings.findChildViewById(rootView, id);
      if (mainBgImgview == null) {
        break missingId;
      }

      id = R.id.main_btn_adya;
      ImageButton mainBtnAdya = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnAdya == null) {
        break missingId;
      }

      id = R.id.main_btn_libraries;
      ImageButton mainBtnLibraries = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnLibraries == null) {
        break missingId;
      }

      id = R.id.main_btn_map;
      ImageButton mainBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMap == null) {
        break missingId;
      }

      id = R.id.main_btn_news;
      ImageButton mainBtnNews = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnNews == null) {
        break missingId;
      }

      id = R.id.main_btn_prayers;
      ImageButton mainBtnPrayers = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPrayers == null) {
        break missingId;
      }

      id = R.id.main_btn_quran;
      ImageButton mainBtnQuran = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnQuran == null) {
        break missingId;
      }

      // Lookups go by ID only, never by type, so this view and main can be different
      // ConstraintLayouts in the same tree.
      id = R.id.main_constraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.main_linearLayout2;
      LinearLayout mainLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_scroller;
      HorizontalScrollView mainScroller = ViewBindings.findChildViewById(rootView, id);
      if (mainScroller == null) {
        break missingId;
      }

      id = R.id.main_waqaee_title;
      TextView mainWaqaeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainWaqaeeTitle == null) {
        break missingId;
      }

      id = R.id.menu_scroller_grid;
      TableLayout menuScrollerGrid = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollerGrid == null) {
        break missingId;
      }

      id = R.id.menu_scroller_main;
      ScrollView menuScrollerMain = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollerMain == null) {
        break missingId;
      }

      id = R.id.menu_scroller_v;
      LinearLayout menuScrollerV = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollerV == null) {
        break missingId;
      }

      id = R.id.menu_switch_btn;
      ImageButton menuSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuSwitchBtn == null) {
        break missingId;
      }

      id = R.id.menu_v_btn;
      ImageButton menuVBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuVBtn == null) {
        break missingId;
      }

      id = R.id.min_menu_btn1;
      LinearLayout minMenuBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn1 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn10;
      LinearLayout minMenuBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn10 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn11;
      LinearLayout minMenuBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn11 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn12;
      LinearLayout minMenuBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn12 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn13;
      LinearLayout minMenuBtn13 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn13 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn14;
      LinearLayout minMenuBtn14 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn14 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn15;
      LinearLayout minMenuBtn15 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn15 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn16;
      LinearLayout minMenuBtn16 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn16 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn17;
      LinearLayout minMenuBtn17 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn17 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn18;
      LinearLayout minMenuBtn18 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn18 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn19;
      LinearLayout minMenuBtn19 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn19 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn2;
      LinearLayout minMenuBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn2 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn3;
      LinearLayout minMenuBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn3 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn4;
      LinearLayout minMenuBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn4 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn5;
      LinearLayout minMenuBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn5 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn6;
      LinearLayout minMenuBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn6 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn8;
      LinearLayout minMenuBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn8 == null) {
        break missingId;
      }

      id = R.id.min_menu_btn9;
      LinearLayout minMenuBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (minMenuBtn9 == null) {
        break missingId;
      }

      // If an ID appears more than once, the search returns the first match found while walking
      // the children in index order. Which duplicate a field receives therefore depends on the
      // child order in the layout.
      id = R.id.news_item_main1;
      LinearLayout newsItemMain1 = ViewBindings.findChildViewById(rootView, id);
      if (newsItemMain1 == null) {
        break missingId;
      }

      id = R.id.news_item_main2;
      LinearLayout newsItemMain2 = ViewBindings.findChildViewById(rootView, id);
      if (newsItemMain2 == null) {
        break missingId;
      }

      id = R.id.news_title_main;
      TextView newsTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleMain == null) {
        break missingId;
      }

      id = R.id.news_txt1;
      TextView newsTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTxt1 == null) {
        break missingId;
      }

      id = R.id.news_txt2;
      TextView newsTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTxt2 == null) {
        break missingId;
      }

      id = R.id.next_prayer_main_icon;
      ImageView nextPrayerMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerMainIcon == null) {
        break missingId;
      }

      id = R.id.paryer_name_main_txt;
      TextView paryerNameMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (paryerNameMainTxt == null) {
        break missingId;
      }

      id = R.id.prayer_remains_main_time_txt;
      TextView prayerRemainsMainTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prayerRemainsMainTimeTxt == null) {
        break missingId;
      }

      id = R.id.prayer_time_txt;
      TextView prayerTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeTxt == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.splasher_img;
      ImageView splasherImg = ViewBindings.findChildViewById(rootView, id);
      if (splasherImg == null) {
        break missingId;
      }

      // The last lookup: a failure here means every earlier view was found, and only waqaee_txt is
      // named.
      id = R.id.waqaee_txt;
      TextView waqaeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (waqaeeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast runs last, so a root that is not a
      // ConstraintLayout throws a ClassCastException after all children were found, instead of the
      // missing-view exception.
      return new MainActivityBinding((ConstraintLayout) rootView, cityLocationProgbar,
          cityNameMainTxt, container, gridMenuBtn1, gridMenuBtn10, gridMenuBtn11, gridMenuBtn12,
          gridMenuBtn14, gridMenuBtn15, gridMenuBtn16, gridMenuBtn18, gridMenuBtn2, gridMenuBtn20,
          gridMenuBtn21, gridMenuBtn22, gridMenuBtn3, gridMenuBtn4, gridMenuBtn5, gridMenuBtn6,
          gridMenuBtn7, gridMenuBtn8, gridMenuBtn9, hDateMinTxt, main, mainBanner, mainBgImgview,
          mainBtnAdya, mainBtnLibraries, mainBtnMap, mainBtnNews, mainBtnPrayers, mainBtnQuran,
          mainConstraintLayout, mainLinearLayout2, mainScroller, mainWaqaeeTitle, menuScrollerGrid,
          menuScrollerMain, menuScrollerV, menuSwitchBtn, menuVBtn, minMenuBtn1, minMenuBtn10,
          minMenuBtn11, minMenuBtn12, minMenuBtn13, minMenuBtn14, minMenuBtn15, minMenuBtn16,
          minMenuBtn17, minMenuBtn18, minMenuBtn19, minMenuBtn2, minMenuBtn3, minMenuBtn4,
          minMenuBtn5, minMenuBtn6, minMenuBtn8, minMenuBtn9, newsItemMain1, newsItemMain2,
          newsTitleMain, newsTxt1, newsTxt2, nextPrayerMainIcon, paryerNameMainTxt,
          prayerRemainsMainTimeTxt, prayerTimeTxt, settingsBtn, splasherImg, waqaeeTxt);
    }
    // getResourceName returns a package:type/entry string for the ID still held in id. The local
    // missingId shares its name with the label, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate are not forced to handle it, and the failure surfaces at whichever call performs the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
