/*
 * Binds the fragment_exam layout: a ConstraintLayout root holding eight TextViews and one plain
 * View. inflate creates the view tree and passes it to bind. bind looks up each child by ID and
 * throws a named NullPointerException at the first absent one; otherwise it constructs the holder
 * with every reference set. frameLayout5 is not looked up but is the root itself, so it and
 * getRoot point at one object.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTxt1;

  @NonNull
  public final TextView answerTxt2;

  @NonNull
  public final TextView answerTxt3;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final TextView nextTxt;

  @NonNull
  public final TextView prevTxt;

  @NonNull
  public final TextView questionNumberTxt;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final TextView textView7;

  /**
   * Declared as a plain View, so a widget of any type with the view6 ID satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View view6;

  private FragmentExamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTxt1,
      @NonNull TextView answerTxt2, @NonNull TextView answerTxt3,
      @NonNull ConstraintLayout frameLayout5, @NonNull TextView nextTxt, @NonNull TextView prevTxt,
      @NonNull TextView questionNumberTxt, @NonNull TextView questionTxt, @NonNull TextView textView7,
      @NonNull View view6) {
    this.rootView = rootView;
    this.answerTxt1 = answerTxt1;
    this.answerTxt2 = answerTxt2;
    this.answerTxt3 = answerTxt3;
    this.frameLayout5 = frameLayout5;
    this.nextTxt = nextTxt;
    this.prevTxt = prevTxt;
    this.questionNumberTxt = questionNumberTxt;
    this.questionTxt = questionTxt;
    this.textView7 = textView7;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates layout parameters for the root, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters only; attachToParent set to true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // A missing child view records its ID and leaves the block to throw below.
    int id;
    missingId: {
      // The first lookup to return null ends the search. For example, if answer_txt2 is missing,
      // answer_txt3 and the later views are never searched, and the message names answer_txt2.
      TextView answerTxt1 = ViewBindings.findChildViewById(rootView, R.id.answer_txt1);
      if (answerTxt1 == null) {
        id = R.id.answer_txt1;
        break missingId;
      }

      TextView answerTxt2 = ViewBindings.findChildViewById(rootView, R.id.answer_txt2);
      if (answerTxt2 == null) {
        id = R.id.answer_txt2;
        break missingId;
      }

      TextView answerTxt3 = ViewBindings.findChildViewById(rootView, R.id.answer_txt3);
      if (answerTxt3 == null) {
        id = R.id.answer_txt3;
        break missingId;
      }

      // The root is cast rather than searched for, so this entry has no missing-ID branch; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      TextView nextTxt = ViewBindings.findChildViewById(rootView, R.id.next_txt);
      if (nextTxt == null) {
        id = R.id.next_txt;
        break missingId;
      }

      TextView prevTxt = ViewBindings.findChildViewById(rootView, R.id.prev_txt);
      if (prevTxt == null) {
        id = R.id.prev_txt;
        break missingId;
      }

      TextView questionNumberTxt = ViewBindings.findChildViewById(rootView, R.id.question_number_txt);
      if (questionNumberTxt == null) {
        id = R.id.question_number_txt;
        break missingId;
      }

      TextView questionTxt = ViewBindings.findChildViewById(rootView, R.id.question_txt);
      if (questionTxt == null) {
        id = R.id.question_txt;
        break missingId;
      }

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        id = R.id.textView7;
        break missingId;
      }

      // The search covers only views below the root, so an ID carried by the root itself would not
      // be found here.
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }

      return new FragmentExamBinding((ConstraintLayout) rootView, answerTxt1, answerTxt2,
          answerTxt3, frameLayout5, nextTxt, prevTxt, questionNumberTxt, questionTxt, textView7,
          view6);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
