/*
 * Ties the ten required child views of the activity_amal_details layout to typed public fields.
 * inflate builds the view tree and may add it to a parent, then passes the root to bind. bind
 * looks up each id in a fixed order. It returns a binding only when every lookup is non-null, and
 * otherwise throws NullPointerException naming the first id not found. All fields are final and
 * set once in the constructor, so the references stay fixed for the life of the binding. Call bind
 * directly when the view tree already exists.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityAmalDetailsBinding implements ViewBinding {
    public final TextView amalDetContentTxt;
    public final TextView amalDetTitleTxt;
    public final ImageButton amalPlayBtn;
    public final LinearLayout amalPlayerLin;
    public final ProgressBar amalProgbar;
    /**
     * amalProgbar and amalProgbar2 share a type, so only their ids and their positions in the
     * constructor tell them apart.
     */
    public final ProgressBar amalProgbar2;
    public final ImageButton amalShareBtn;
    public final ImageButton backBtnAmalDetils;
    public final LinearLayout banner;
    public final ImageView imageView3;
    /**
     * Kept private and exposed only through getRoot; it is the same view object bind received,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Arguments of the same type are told apart only by position. Swapping any two of the same type
     * still compiles but binds the wrong views.
     */
    private ActivityAmalDetailsBinding(ConstraintLayout rootView, TextView amalDetContentTxt, TextView amalDetTitleTxt, ImageButton amalPlayBtn, LinearLayout amalPlayerLin, ProgressBar amalProgbar, ProgressBar amalProgbar2, ImageButton amalShareBtn, ImageButton backBtnAmalDetils, LinearLayout banner, ImageView imageView3) {
        this.rootView = rootView;
        this.amalDetContentTxt = amalDetContentTxt;
        this.amalDetTitleTxt = amalDetTitleTxt;
        this.amalPlayBtn = amalPlayBtn;
        this.amalPlayerLin = amalPlayerLin;
        this.amalProgbar = amalProgbar;
        this.amalProgbar2 = amalProgbar2;
        this.amalShareBtn = amalShareBtn;
        this.backBtnAmalDetils = backBtnAmalDetils;
        this.banner = banner;
        this.imageView3 = imageView3;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attach, so the inflated root gets no layout params generated from
     * a parent; the host sets them when it adds the view.
     */
    public static ActivityAmalDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup. The view is added after inflating so that the binding
     * wraps the inflated root.
     */
    public static ActivityAmalDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_amal_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Any id missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * view must be the root of this layout. Lookups search below it, and it is cast to
     * ConstraintLayout only after all ten lookups succeed, so a wrong root type throws
     * ClassCastException rather than the missing-id message.
     */
    public static ActivityAmalDetailsBinding bind(View view) {
        int id = R.id.amal_det_content_txt;
        TextView amalDetContentTxt = ViewBindings.findChildViewById(view, R.id.amal_det_content_txt);
        if (amalDetContentTxt != null) {
            id = R.id.amal_det_title_txt;
            TextView amalDetTitleTxt = ViewBindings.findChildViewById(view, R.id.amal_det_title_txt);
            if (amalDetTitleTxt != null) {
                id = R.id.amal_play_btn;
                ImageButton amalPlayBtn = ViewBindings.findChildViewById(view, R.id.amal_play_btn);
                if (amalPlayBtn != null) {
                    id = R.id.amal_player_lin;
                    LinearLayout amalPlayerLin = ViewBindings.findChildViewById(view, R.id.amal_player_lin);
                    if (amalPlayerLin != null) {
                        id = R.id.amal_progbar;
                        // amal_progbar is checked before amal_progbar2. If both are absent, the
                        // message names amal_progbar.
                        ProgressBar amalProgbar = ViewBindings.findChildViewById(view, R.id.amal_progbar);
                        if (amalProgbar != null) {
                            id = R.id.amal_progbar2;
                            ProgressBar amalProgbar2 = ViewBindings.findChildViewById(view, R.id.amal_progbar2);
                            if (amalProgbar2 != null) {
                                id = R.id.amal_share_btn;
                                ImageButton amalShareBtn = ViewBindings.findChildViewById(view, R.id.amal_share_btn);
                                if (amalShareBtn != null) {
                                    id = R.id.back_btn_amal_detils;
                                    ImageButton backBtnAmalDetils = ViewBindings.findChildViewById(view, R.id.back_btn_amal_detils);
                                    if (backBtnAmalDetils != null) {
                                        id = R.id.banner;
                                        LinearLayout banner = ViewBindings.findChildViewById(view, R.id.banner);
                                        if (banner != null) {
                                            id = R.id.imageView3;
                                            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.imageView3);
                                            if (imageView3 != null) {
                                                // Arguments follow the same order as the lookups and
                                                // the constructor parameters, which is also the
                                                // alphabetical order of the fields.
                                                return new ActivityAmalDetailsBinding((ConstraintLayout) view, amalDetContentTxt, amalDetTitleTxt, amalPlayBtn, amalPlayerLin, amalProgbar, amalProgbar2, amalShareBtn, backBtnAmalDetils, banner, imageView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if amal_share_btn is absent, the six lookups before it have already
        // succeeded. id was set to R.id.amal_share_btn just before that lookup, so the message
        // ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
