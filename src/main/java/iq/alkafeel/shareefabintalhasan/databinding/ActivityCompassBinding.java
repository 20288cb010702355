/*
 * Ties six required child views of the activity_compass layout to typed fields, and also exposes
 * the root itself as a second public field. inflate creates the tree, optionally adds it to a
 * parent, and then calls bind. bind checks the ids in a fixed order, casting the root partway
 * through. It either returns the finished binding or throws NullPointerException naming the first
 * id whose lookup returned null.
 */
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

public final class ActivityCompassBinding implements ViewBinding {
    public final TextView angle;
    /**
     * Typed as ImageView, not ImageButton, so a plain ImageView with this id satisfies the lookup.
     */
    public final ImageView backBtnPrayers;
    public final LinearLayout banner;
    public final ImageView dial;
    public final ImageView qiblaIndicator;
    private final ConstraintLayout rootView;
    /**
     * Public alias of the root, holding the same object as rootView; unlike the other fields it is
     * not found by an id lookup.
     */
    public final ConstraintLayout root;
    public final TextView yourLocation;

    private ActivityCompassBinding(ConstraintLayout rootView, TextView angle, ImageView backBtnPrayers, LinearLayout banner, ImageView dial, ImageView qiblaIndicator, ConstraintLayout root, TextView yourLocation) {
        this.rootView = rootView;
        this.angle = angle;
        this.backBtnPrayers = backBtnPrayers;
        this.banner = banner;
        this.dial = dial;
        this.qiblaIndicator = qiblaIndicator;
        this.root = root;
        this.yourLocation = yourLocation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    public static ActivityCompassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCompassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; it is added to viewGroup only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_compass, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the id being looked up so that a failure names the first missing view.
     */
    public static ActivityCompassBinding bind(View view) {
        int id = R.id.angle;
        TextView angle = ViewBindings.findChildViewById(view, R.id.angle);
        if (angle != null) {
            id = R.id.back_btn_prayers;
            ImageView backBtnPrayers = ViewBindings.findChildViewById(view, R.id.back_btn_prayers);
            if (backBtnPrayers != null) {
                id = R.id.banner;
                LinearLayout banner = ViewBindings.findChildViewById(view, R.id.banner);
                if (banner != null) {
                    id = R.id.dial;
                    ImageView dial = ViewBindings.findChildViewById(view, R.id.dial);
                    if (dial != null) {
                        id = R.id.qibla_indicator;
                        ImageView qiblaIndicator = ViewBindings.findChildViewById(view, R.id.qibla_indicator);
                        if (qiblaIndicator != null) {
                            // The cast sits between lookups, so a root that is not a
                            // ConstraintLayout throws ClassCastException before your_location is
                            // looked up, even if that id is missing.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.your_location;
                            TextView yourLocation = ViewBindings.findChildViewById(view, R.id.your_location);
                            if (yourLocation != null) {
                                // root is passed twice and fills both rootView and
                                // the root field.
                                return new ActivityCompassBinding(root, angle, backBtnPrayers, banner, dial, qiblaIndicator, root, yourLocation);
                            }
                        }
                    }
                }
            }
        }
        // For example, if qibla_indicator is absent, id holds R.id.qibla_indicator and
        // your_location is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
