package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Holds the views of activity_about_app. Every field is non-null once built, because bind never
 * calls the constructor with a missing view.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    public final ImageButton backBtnAbout;
    public final LinearLayout bannerSetting;
    private final ConstraintLayout rootView;

    private ActivityAboutAppBinding(ConstraintLayout rootView, ImageButton backBtnAbout, LinearLayout bannerSetting) {
        this.rootView = rootView;
        this.backBtnAbout = backBtnAbout;
        this.bannerSetting = bannerSetting;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params, and attaching is done by hand below. When
     * attachToParent is true, viewGroup must be non-null or addView throws NullPointerException.
     */
    public static ActivityAboutAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_about_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so if a lookup fails the exception names the first missing id
     * in check order.
     */
    public static ActivityAboutAppBinding bind(View view) {
        int id = R.id.back_btn_about;
        ImageButton backBtnAbout = ViewBindings.findChildViewById(view, R.id.back_btn_about);
        if (backBtnAbout != null) {
            id = R.id.banner_setting;
            LinearLayout bannerSetting = ViewBindings.findChildViewById(view, R.id.banner_setting);
            if (bannerSetting != null) {
                // The root is cast only after both lookups succeed, so a missing view is reported
                // before a wrong root type.
                return new ActivityAboutAppBinding((ConstraintLayout) view, backBtnAbout, bannerSetting);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
