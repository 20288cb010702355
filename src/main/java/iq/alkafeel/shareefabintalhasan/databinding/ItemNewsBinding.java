/*
 * Binds the item_news layout, whose LinearLayout root holds an ImageView and a TextView. inflate
 * builds the view tree and passes it to bind. bind checks both ids in order and either returns the
 * binding or throws, naming the missing one.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsItemImg;

  @NonNull
  public final TextView newsItemTxt;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsItemImg,
      @NonNull TextView newsItemTxt) {
    this.rootView = rootView;
    this.newsItemImg = newsItemImg;
    this.newsItemTxt = newsItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // Adding the view here rather than inside inflate keeps root as the layout's own root. With
    // attachToParent true and parent null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.news_item_img;
      ImageView newsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemImg == null) {
        break missingId;
      }

      // id is reassigned before each lookup. When this view is absent, the error therefore reports
      // news_item_txt rather than the image id checked earlier.
      id = R.id.news_item_txt;
      TextView newsItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTxt == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView, newsItemImg, newsItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
