/*
 * Ties fifteen required child views of the activity_exams layout to typed public fields. They
 * cover four text inputs, navigation text, buttons, a progress bar, containers and one plain View.
 * inflate creates the view tree detached, optionally adds it to a parent, and then passes the root
 * to bind. bind fills every field or throws; it never returns a partial binding. getRoot returns
 * the root cast to ConstraintLayout, the same object the lookups searched under.
 */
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

public final class ActivityExamsBinding implements ViewBinding {
    /**
     * addressTxt, emailTxt, nameTxt and phoneTxt are all EditText. Only their order in the
     * constructor keeps them matched to the right ids.
     */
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
     * Declared as plain View, so any widget class carrying the view6 id is accepted without a type
     * mismatch.
     */
    public final View view6;

    /**
     * Parameters follow the field order, which is the same order bind looks up the ids in.
     */
    private ActivityExamsBinding(ConstraintLayout rootView, EditText addressTxt, ImageButton backBtnExams, LinearLayout banner, EditText emailTxt, FrameLayout examContainer, LinearLayout examControllersLayout, ProgressBar examProgbar, TextView examTitleTxt, LinearLayout infoLayout, EditText nameTxt, TextView nextTxt, EditText phoneTxt, TextView prevTxt, ImageButton startExamBtn, View view6) {
        this.rootView = rootView;
        this.addressTxt = addressTxt;
        this.backBtnExams = backBtnExams;
        this.banner = banner;
        this.emailTxt = emailTxt;
        this.examContainer = examContainer;
        this.examControllersLayout = examControllersLayout;
        this.examProgbar = examProgbar;
        this.examTitleTxt = examTitleTxt;
        this.infoLayout = infoLayout;
        this.nameTxt = nameTxt;
        this.nextTxt = nextTxt;
        this.phoneTxt = phoneTxt;
        this.prevTxt = prevTxt;
        this.startExamBtn = startExamBtn;
        this.view6 = view6;
    }

    /**
     * Returns the ConstraintLayout root that bind was given and that the child lookups searched
     * under.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false; the caller must place the
     * returned root itself.
     */
    public static ActivityExamsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only. When attachToParent is true, viewGroup must be non-null before
     * addView.
     */
    public static ActivityExamsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here keeps the inflated root as the return value instead of the parent,
        // whatever attachToParent is.
        View root = layoutInflater.inflate(R.layout.activity_exams, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * These are fifteen required lookups in a fixed order, and the first null ends the chain. For
     * example, if phone_txt is missing, address_txt through next_txt have already been found, id is
     * R.id.phone_txt, and the message names it.
     */
    public static ActivityExamsBinding bind(View view) {
        // id always holds the id being looked up, so after any failed step it names exactly that
        // view.
        int id = R.id.address_txt;
        // findChildViewById is generic, so its result is cast to the declared type on assignment.
        // A view of another class under this id throws ClassCastException instead of returning
        // null.
        EditText addressTxt = ViewBindings.findChildViewById(view, R.id.address_txt);
        if (addressTxt != null) {
            id = R.id.back_btn_exams;
            ImageButton backBtnExams = ViewBindings.findChildViewById(view, R.id.back_btn_exams);
            if (backBtnExams != null) {
                id = R.id.banner;
                LinearLayout banner = ViewBindings.findChildViewById(view, R.id.banner);
                if (banner != null) {
                    id = R.id.email_txt;
                    EditText emailTxt = ViewBindings.findChildViewById(view, R.id.email_txt);
                    if (emailTxt != null) {
                        id = R.id.exam_container;
                        FrameLayout examContainer = ViewBindings.findChildViewById(view, R.id.exam_container);
                        if (examContainer != null) {
                            id = R.id.exam_controllers_layout;
                            LinearLayout examControllersLayout = ViewBindings.findChildViewById(view, R.id.exam_controllers_layout);
                            if (examControllersLayout != null) {
                                id = R.id.exam_progbar;
                                ProgressBar examProgbar = ViewBindings.findChildViewById(view, R.id.exam_progbar);
                                if (examProgbar != null) {
                                    id = R.id.exam_title_txt;
                                    TextView examTitleTxt = ViewBindings.findChildViewById(view, R.id.exam_title_txt);
                                    if (examTitleTxt != null) {
                                        // This id is used exactly as written, in mixed case,
                                        // unlike the underscore-style ids around it.
                                        id = R.id.infoLayout;
                                        LinearLayout infoLayout = ViewBindings.findChildViewById(view, R.id.infoLayout);
                                        if (infoLayout != null) {
                                            id = R.id.name_txt;
                                            EditText nameTxt = ViewBindings.findChildViewById(view, R.id.name_txt);
                                            if (nameTxt != null) {
                                                id = R.id.next_txt;
                                                TextView nextTxt = ViewBindings.findChildViewById(view, R.id.next_txt);
                                                if (nextTxt != null) {
                                                    id = R.id.phone_txt;
                                                    EditText phoneTxt = ViewBindings.findChildViewById(view, R.id.phone_txt);
                                                    if (phoneTxt != null) {
                                                        id = R.id.prev_txt;
                                                        TextView prevTxt = ViewBindings.findChildViewById(view, R.id.prev_txt);
                                                        if (prevTxt != null) {
                                                            id = R.id.start_exam_btn;
                                                            ImageButton startExamBtn = ViewBindings.findChildViewById(view, R.id.start_exam_btn);
                                                            if (startExamBtn != null) {
                                                                id = R.id.view6;
                                                                // Last lookup in the chain; reaching it means the
                                                                // fourteen earlier views were all found.
                                                                View view6 = ViewBindings.findChildViewById(view, R.id.view6);
                                                                if (view6 != null) {
                                                                    // The root is cast only here, after all fifteen
                                                                    // lookups, so a non-ConstraintLayout root fails with
                                                                    // ClassCastException only once every id has been
                                                                    // found.
                                                                    return new ActivityExamsBinding((ConstraintLayout) view, addressTxt, backBtnExams, banner, emailTxt, examContainer, examControllersLayout, examProgbar, examTitleTxt, infoLayout, nameTxt, nextTxt, phoneTxt, prevTxt, startExamBtn, view6);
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
        // Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
