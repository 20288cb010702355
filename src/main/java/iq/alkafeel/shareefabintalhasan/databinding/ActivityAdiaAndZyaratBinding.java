package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import iq.alkafeel.shareefabintalhasan.R;
import iq.alkafeel.shareefabintalhasan.amal.SwipeLockableViewPager;

/**
 * Views of activity_adia_and_zyarat. viewPager is cast to SwipeLockableViewPager, so the view with
 * id view_pager must be that class or a subclass.
 */
public final class ActivityAdiaAndZyaratBinding implements ViewBinding {
    public final ImageButton backBtnAdia;
    public final LinearLayout banner;
    public final TextView pageTitleTxt;
    private final CoordinatorLayout rootView;
    public final TabLayout tabs;
    public final SwipeLockableViewPager viewPager;

    private ActivityAdiaAndZyaratBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TabLayout tabLayout, SwipeLockableViewPager swipeLockableViewPager) {
        this.rootView = coordinatorLayout;
        this.backBtnAdia = imageButton;
        this.banner = linearLayout;
        this.pageTitleTxt = textView;
        this.tabs = tabLayout;
        this.viewPager = swipeLockableViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAdiaAndZyaratBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach false and adding afterward gives the parent's layout params while
     * still returning the inflated root rather than the parent. A true z with a null viewGroup
     * throws NullPointerException.
     */
    public static ActivityAdiaAndZyaratBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_adia_and_zyarat, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The checks run in a fixed order and the first null ends the chain. i was updated just before
     * that lookup, so it names the missing id.
     */
    public static ActivityAdiaAndZyaratBinding bind(View view) {
        int i = R.id.back_btn_adia;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn_adia);
        if (imageButton != null) {
            i = R.id.banner;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner);
            if (linearLayout != null) {
                i = R.id.page_title_txt;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.page_title_txt);
                if (textView != null) {
                    i = R.id.tabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                    if (tabLayout != null) {
                        i = R.id.view_pager;
                        SwipeLockableViewPager swipeLockableViewPager = (SwipeLockableViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (swipeLockableViewPager != null) {
                            // The root must be a CoordinatorLayout, otherwise this cast throws
                            // ClassCastException after all lookups have passed.
                            return new ActivityAdiaAndZyaratBinding((CoordinatorLayout) view, imageButton, linearLayout, textView, tabLayout, swipeLockableViewPager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tabs is absent, i equals
        // R.id.tabs and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
