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

    private ActivityAdiaAndZyaratBinding(CoordinatorLayout rootView, ImageButton backBtnAdia, LinearLayout banner, TextView pageTitleTxt, TabLayout tabs, SwipeLockableViewPager viewPager) {
        this.rootView = rootView;
        this.backBtnAdia = backBtnAdia;
        this.banner = banner;
        this.pageTitleTxt = pageTitleTxt;
        this.tabs = tabs;
        this.viewPager = viewPager;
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
     * still returning the inflated root rather than the parent. A true attachToParent with a null viewGroup
     * throws NullPointerException.
     */
    public static ActivityAdiaAndZyaratBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_adia_and_zyarat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in a fixed order and the first null ends the chain. id was updated just before
     * that lookup, so it names the missing id.
     */
    public static ActivityAdiaAndZyaratBinding bind(View view) {
        int id = R.id.back_btn_adia;
        ImageButton backBtnAdia = ViewBindings.findChildViewById(view, R.id.back_btn_adia);
        if (backBtnAdia != null) {
            id = R.id.banner;
            LinearLayout banner = ViewBindings.findChildViewById(view, R.id.banner);
            if (banner != null) {
                id = R.id.page_title_txt;
                TextView pageTitleTxt = ViewBindings.findChildViewById(view, R.id.page_title_txt);
                if (pageTitleTxt != null) {
                    id = R.id.tabs;
                    TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
                    if (tabs != null) {
                        id = R.id.view_pager;
                        SwipeLockableViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The root must be a CoordinatorLayout, otherwise this cast throws
                            // ClassCastException after all lookups have passed.
                            return new ActivityAdiaAndZyaratBinding((CoordinatorLayout) view, backBtnAdia, banner, pageTitleTxt, tabs, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tabs is absent, id equals
        // R.id.tabs and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
