/*
 * Gives typed access to the activity_news_details layout: a banner, title, date and content texts,
 * an image, a back image, a progress bar and one more text view. Both inflate methods end in bind,
 * and bind can also be given an already inflated root. bind looks up each child by id in field
 * order, except the container, which is the root itself. It returns the binding when all are
 * found, or throws naming the first missing id.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banner;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout mainDetailsContainer;

  @NonNull
  public final TextView newsDetailsContentTxt;

  @NonNull
  public final ImageView newsDetailsDackBtn;

  @NonNull
  public final TextView newsDetailsDateTxt;

  @NonNull
  public final ImageView newsDetailsImage;

  @NonNull
  public final TextView newsDetailsTitleTxt;

  @NonNull
  public final ProgressBar newsDetailsTxt;

  @NonNull
  public final TextView textView3;

  private ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout banner, @NonNull ConstraintLayout mainDetailsContainer,
      @NonNull TextView newsDetailsContentTxt, @NonNull ImageView newsDetailsDackBtn,
      @NonNull TextView newsDetailsDateTxt, @NonNull ImageView newsDetailsImage,
      @NonNull TextView newsDetailsTitleTxt, @NonNull ProgressBar newsDetailsTxt,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.banner = banner;
    this.mainDetailsContainer = mainDetailsContainer;
    this.newsDetailsContentTxt = newsDetailsContentTxt;
    this.newsDetailsDackBtn = newsDetailsDackBtn;
    this.newsDetailsDateTxt = newsDetailsDateTxt;
    this.newsDetailsImage = newsDetailsImage;
    this.newsDetailsTitleTxt = newsDetailsTitleTxt;
    this.newsDetailsTxt = newsDetailsTxt;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true. parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The container takes the root directly, with no lookup. It can therefore never be reported
      // missing, and a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.news_details_content_txt;
      TextView newsDetailsContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsContentTxt == null) {
        break missingId;
      }

      id = R.id.news_details_dack_btn;
      ImageView newsDetailsDackBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsDackBtn == null) {
        break missingId;
      }

      id = R.id.news_details_date_txt;
      TextView newsDetailsDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsDateTxt == null) {
        break missingId;
      }

      id = R.id.news_details_image;
      ImageView newsDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsImage == null) {
        break missingId;
      }

      id = R.id.news_details_title_txt;
      TextView newsDetailsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTitleTxt == null) {
        break missingId;
      }

      id = R.id.news_details_txt;
      // This field is typed as a ProgressBar, so the view with id news_details_txt must be a
      // ProgressBar, or this assignment throws a ClassCastException.
      ProgressBar newsDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTxt == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainDetailsContainer.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, banner,
          mainDetailsContainer, newsDetailsContentTxt, newsDetailsDackBtn, newsDetailsDateTxt,
          newsDetailsImage, newsDetailsTitleTxt, newsDetailsTxt, textView3);
    }
    // Reached only through a break. For example, if textView3 is the only absent view, every
    // earlier check passes, id ends as R.id.textView3, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
