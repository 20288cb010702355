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

/**
 * Views of activity_amal_details. All eleven fields, including the root, are non-null after bind.
 */
public final class ActivityAmalDetailsBinding implements ViewBinding {
    public final TextView amalDetContentTxt;
    public final TextView amalDetTitleTxt;
    public final ImageButton amalPlayBtn;
    public final LinearLayout amalPlayerLin;
    public final ProgressBar amalProgbar;
    public final ProgressBar amalProgbar2;
    public final ImageButton amalShareBtn;
    public final ImageButton backBtnAmalDetils;
    public final LinearLayout banner;
    public final ImageView imageView3;
    private final ConstraintLayout rootView;

    /**
     * Arguments of the same type are told apart only by position. textView becomes
     * amalDetContentTxt and textView2 becomes amalDetTitleTxt. Swapping any two of the same type
     * still compiles but binds the wrong views.
     */
    private ActivityAmalDetailsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageButton imageButton, LinearLayout linearLayout, ProgressBar progressBar, ProgressBar progressBar2, ImageButton imageButton2, ImageButton imageButton3, LinearLayout linearLayout2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.amalDetContentTxt = textView;
        this.amalDetTitleTxt = textView2;
        this.amalPlayBtn = imageButton;
        this.amalPlayerLin = linearLayout;
        this.amalProgbar = progressBar;
        this.amalProgbar2 = progressBar2;
        this.amalShareBtn = imageButton2;
        this.backBtnAmalDetils = imageButton3;
        this.banner = linearLayout2;
        this.imageView3 = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAmalDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true needs a non-null viewGroup. The view is added after inflating so that the binding
     * wraps the inflated root.
     */
    public static ActivityAmalDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_amal_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * There are ten required lookups and only the first missing id is reported. If both
     * amal_progbar and imageView3 are absent, the message names amal_progbar.
     */
    public static ActivityAmalDetailsBinding bind(View view) {
        int i = R.id.amal_det_content_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.amal_det_content_txt);
        if (textView != null) {
            i = R.id.amal_det_title_txt;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.amal_det_title_txt);
            if (textView2 != null) {
                i = R.id.amal_play_btn;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.amal_play_btn);
                if (imageButton != null) {
                    i = R.id.amal_player_lin;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.amal_player_lin);
                    if (linearLayout != null) {
                        i = R.id.amal_progbar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.amal_progbar);
                        if (progressBar != null) {
                            i = R.id.amal_progbar2;
                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.amal_progbar2);
                            if (progressBar2 != null) {
                                i = R.id.amal_share_btn;
                                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.amal_share_btn);
                                if (imageButton2 != null) {
                                    i = R.id.back_btn_amal_detils;
                                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn_amal_detils);
                                    if (imageButton3 != null) {
                                        // R.id.banner is also looked up by the other bindings
                                        // here. In this layout the view carrying that id must be a
                                        // LinearLayout.
                                        i = R.id.banner;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner);
                                        if (linearLayout2 != null) {
                                            i = R.id.imageView3;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                                            if (imageView != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // every lookup has succeeded.
                                                return new ActivityAmalDetailsBinding((ConstraintLayout) view, textView, textView2, imageButton, linearLayout, progressBar, progressBar2, imageButton2, imageButton3, linearLayout2, imageView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
