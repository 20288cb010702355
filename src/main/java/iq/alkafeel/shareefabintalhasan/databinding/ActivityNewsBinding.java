/*
 * Gives typed access to the activity_news layout: a back image, a banner, a progress bar and a
 * list. Both inflate methods end in bind, and bind can also be given an already inflated root. It
 * looks up each child by id in declaration order. It returns the binding when all four exist, or
 * throws naming the first id it could not find.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as an ImageView, so any ImageView subclass with this id is accepted.
   */
  @NonNull
  public final ImageView backBtnNews;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar newsProgbar;

  @NonNull
  public final RecyclerView newsRv;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnNews,
      @NonNull LinearLayout banner, @NonNull ProgressBar newsProgbar, @NonNull RecyclerView newsRv) {
    this.rootView = rootView;
    this.backBtnNews = backBtnNews;
    this.banner = banner;
    this.newsProgbar = newsProgbar;
    this.newsRv = newsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when attachToParent is true. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id already set to the missing
    // view's id. That lets a single shared error path report whichever check failed.
    missingId: {
      id = R.id.back_btn_news;
      ImageView backBtnNews = ViewBindings.findChildViewById(rootView, id);
      if (backBtnNews == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.news_progbar;
      ProgressBar newsProgbar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgbar == null) {
        break missingId;
      }

      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws a
      // ClassCastException here.
      return new ActivityNewsBinding((ConstraintLayout) rootView, backBtnNews, banner, newsProgbar,
          newsRv);
    }
    // Only reached after a break. For example, if news_rv is absent but the other three exist, id
    // is R.id.news_rv and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
