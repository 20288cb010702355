/*
 * Binds the alert_exam_result layout, a LinearLayout root with five TextViews and one Button, into
 * public final fields so callers avoid repeated findViewById calls. The inflate overloads load the
 * layout and finish in bind, and bind can also wrap a view inflated elsewhere. Fields are set once
 * in the private constructor, so a binding never changes which views it points to.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class AlertExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examResultAddressTxt;

  @NonNull
  public final TextView examResultEmailTxt;

  @NonNull
  public final TextView examResultMarkTxt;

  @NonNull
  public final TextView examResultNameTxt;

  @NonNull
  public final TextView examResultPhoneTxt;

  @NonNull
  public final Button examResultSendBtn;

  private AlertExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examResultAddressTxt, @NonNull TextView examResultEmailTxt,
      @NonNull TextView examResultMarkTxt, @NonNull TextView examResultNameTxt,
      @NonNull TextView examResultPhoneTxt, @NonNull Button examResultSendBtn) {
    this.rootView = rootView;
    this.examResultAddressTxt = examResultAddressTxt;
    this.examResultEmailTxt = examResultEmailTxt;
    this.examResultMarkTxt = examResultMarkTxt;
    this.examResultNameTxt = examResultNameTxt;
    this.examResultPhoneTxt = examResultPhoneTxt;
    this.examResultSendBtn = examResultSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives correct layout params; attachment is
    // done separately, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExamResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as address, email, mark, name, phone, send button; the first null breaks out
    // with id still holding that view's id, so only the earliest missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.exam_result_address_txt;
      TextView examResultAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultAddressTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_email_txt;
      TextView examResultEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultEmailTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_mark_txt;
      TextView examResultMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultMarkTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_name_txt;
      TextView examResultNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultNameTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_phone_txt;
      TextView examResultPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (examResultPhoneTxt == null) {
        break missingId;
      }

      id = R.id.exam_result_send_btn;
      Button examResultSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (examResultSendBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here, after all children were found.
      return new AlertExamResultBinding((LinearLayout) rootView, examResultAddressTxt,
          examResultEmailTxt, examResultMarkTxt, examResultNameTxt, examResultPhoneTxt,
          examResultSendBtn);
    }
    // getResourceName gives the package:type/name form for the message, e.g. ending in
    // id/exam_result_phone_txt when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
