package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Views of activity_compass. The public root and the private rootView are the same object, namely
 * the layout root itself.
 */
public final class ActivityCompassBinding implements ViewBinding {
    public final TextView angle;
    /**
     * The type here is ImageView, so any ImageView subclass with id back_btn_prayers satisfies the
     * cast, including an ImageButton.
     */
    public final ImageView backBtnPrayers;
    public final LinearLayout banner;
    public final ImageView dial;
    public final ImageView qiblaIndicator;
    private final ConstraintLayout rootView;
    /**
     * This always holds the same instance as rootView and getRoot().
     */
    public final ConstraintLayout root;
    public final TextView yourLocation;

    private ActivityCompassBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, TextView textView2) {
        this.rootView = constraintLayout;
        this.angle = textView;
        this.backBtnPrayers = imageView;
        this.banner = linearLayout;
        this.dial = imageView2;
        this.qiblaIndicator = imageView3;
        this.root = constraintLayout2;
        this.yourLocation = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCompassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCompassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_compass, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the id being looked up so that a failure names the first missing view.
     */
    public static ActivityCompassBinding bind(View view) {
        int i = R.id.angle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.angle);
        if (textView != null) {
            i = R.id.back_btn_prayers;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn_prayers);
            if (imageView != null) {
                i = R.id.banner;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner);
                if (linearLayout != null) {
                    i = R.id.dial;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.dial);
                    if (imageView2 != null) {
                        i = R.id.qibla_indicator;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.qibla_indicator);
                        if (imageView3 != null) {
                            // The cast runs before the your_location check. A root that is not a
                            // ConstraintLayout therefore throws ClassCastException even when
                            // your_location is also missing.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.your_location;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.your_location);
                            if (textView2 != null) {
                                // constraintLayout is passed twice and fills both rootView and
                                // root.
                                return new ActivityCompassBinding(constraintLayout, textView, imageView, linearLayout, imageView2, imageView3, constraintLayout, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
