package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

/**
 * Views of activity_exams: four EditText inputs, the previous/next texts, an exam container, a
 * progress bar and a start button. All of them are non-null after bind.
 */
public final class ActivityExamsBinding implements ViewBinding {
    public final EditText addressTxt;
    public final ImageButton backBtnExams;
    public final LinearLayout banner;
    public final EditText emailTxt;
    public final FrameLayout examContainer;
    public final LinearLayout examControllersLayout;
    public final ProgressBar examProgbar;
    public final TextView examTitleTxt;
    public final LinearLayout infoLayout;
    public final EditText nameTxt;
    public final TextView nextTxt;
    public final EditText phoneTxt;
    public final TextView prevTxt;
    private final ConstraintLayout rootView;
    public final ImageButton startExamBtn;
    /**
     * This field is typed as plain View, so any view class carrying id view6 binds here.
     */
    public final View view6;

    /**
     * There are fifteen arguments, and several share a type: four EditText, three LinearLayout,
     * three TextView and two ImageButton. Only position tells them apart, so the parameter order,
     * the call in bind and the assignments below must agree.
     */
    private ActivityExamsBinding(ConstraintLayout constraintLayout, EditText editText, ImageButton imageButton, LinearLayout linearLayout, EditText editText2, FrameLayout frameLayout, LinearLayout linearLayout2, ProgressBar progressBar, TextView textView, LinearLayout linearLayout3, EditText editText3, TextView textView2, EditText editText4, TextView textView3, ImageButton imageButton2, View view) {
        this.rootView = constraintLayout;
        this.addressTxt = editText;
        this.backBtnExams = imageButton;
        this.banner = linearLayout;
        this.emailTxt = editText2;
        this.examContainer = frameLayout;
        this.examControllersLayout = linearLayout2;
        this.examProgbar = progressBar;
        this.examTitleTxt = textView;
        this.infoLayout = linearLayout3;
        this.nameTxt = editText3;
        this.nextTxt = textView2;
        this.phoneTxt = editText4;
        this.prevTxt = textView3;
        this.startExamBtn = imageButton2;
        this.view6 = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityExamsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only. When z is true, viewGroup must be non-null before
     * addView.
     */
    public static ActivityExamsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_exams, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * These are fifteen required lookups in a fixed order, and the first null ends the chain. For
     * example, if phone_txt is missing, address_txt through next_txt have already been found, i is
     * R.id.phone_txt, and the message names it.
     */
    public static ActivityExamsBinding bind(View view) {
        int i = R.id.address_txt;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.address_txt);
        if (editText != null) {
            i = R.id.back_btn_exams;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn_exams);
            if (imageButton != null) {
                i = R.id.banner;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner);
                if (linearLayout != null) {
                    i = R.id.email_txt;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.email_txt);
                    if (editText2 != null) {
                        i = R.id.exam_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.exam_container);
                        if (frameLayout != null) {
                            i = R.id.exam_controllers_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exam_controllers_layout);
                            if (linearLayout2 != null) {
                                i = R.id.exam_progbar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.exam_progbar);
                                if (progressBar != null) {
                                    i = R.id.exam_title_txt;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exam_title_txt);
                                    if (textView != null) {
                                        i = R.id.infoLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.infoLayout);
                                        if (linearLayout3 != null) {
                                            i = R.id.name_txt;
                                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.name_txt);
                                            if (editText3 != null) {
                                                i = R.id.next_txt;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.next_txt);
                                                if (textView2 != null) {
                                                    i = R.id.phone_txt;
                                                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_txt);
                                                    if (editText4 != null) {
                                                        i = R.id.prev_txt;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.prev_txt);
                                                        if (textView3 != null) {
                                                            i = R.id.start_exam_btn;
                                                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.start_exam_btn);
                                                            if (imageButton2 != null) {
                                                                i = R.id.view6;
                                                                // There is no cast here, unlike the other lookups,
                                                                // because the field is a plain View.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view6);
                                                                if (findChildViewById != null) {
                                                                    // The root is cast to ConstraintLayout only after
                                                                    // all fifteen lookups pass, so a missing view is
                                                                    // always reported before a wrong root type.
                                                                    return new ActivityExamsBinding((ConstraintLayout) view, editText, imageButton, linearLayout, editText2, frameLayout, linearLayout2, progressBar, textView, linearLayout3, editText3, textView2, editText4, textView3, imageButton2, findChildViewById);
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
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form. It throws
        // Resources.NotFoundException if i is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
