/*
 * Binds the library_activity layout, a ConstraintLayout root with eight bound children: three
 * ImageButtons, two ImageViews, a LinearLayout, a FrameLayout and a TextView. Inflation goes
 * through bind, which resolves the eight ids one after another in field order. bind either builds
 * the binding or throws a NullPointerException naming the first absent id. Because ids are checked
 * one at a time, a layout missing several views reports only the earliest one in that order.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class LibraryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnLirary;

  @NonNull
  public final LinearLayout banner;

  /**
   * The binding only holds this FrameLayout reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageButton imgLibraryBtn;

  @NonNull
  public final TextView libraryTileTxt;

  /**
   * Typed ImageView, unlike imgLibraryBtn and videoLibraryBtn, which are ImageButton. The lookup
   * casts to ImageView, so the view under taqeebat_search_btn must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView taqeebatSearchBtn;

  @NonNull
  public final ImageButton videoLibraryBtn;

  /**
   * bind passes its locals in this same order. Several parameters share a type (three
   * ImageButtons, two ImageViews), so a swap on either side would compile yet bind the wrong view.
   */
  private LibraryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnLirary, @NonNull LinearLayout banner,
      @NonNull FrameLayout container, @NonNull ImageView imageView3,
      @NonNull ImageButton imgLibraryBtn, @NonNull TextView libraryTileTxt,
      @NonNull ImageView taqeebatSearchBtn, @NonNull ImageButton videoLibraryBtn) {
    this.rootView = rootView;
    this.backBtnLirary = backBtnLirary;
    this.banner = banner;
    this.container = container;
    this.imageView3 = imageView3;
    this.imgLibraryBtn = imgLibraryBtn;
    this.libraryTileTxt = libraryTileTxt;
    this.taqeebatSearchBtn = taqeebatSearchBtn;
    this.videoLibraryBtn = videoLibraryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params while
    // keeping bind's input the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.library_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.back_btn_lirary;
      ImageButton backBtnLirary = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLirary == null) {
        break missingId;
      }

      // banner is bound as a LinearLayout, so a different container type under this id fails the
      // generic cast at this assignment.
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_library_btn;
      ImageButton imgLibraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgLibraryBtn == null) {
        break missingId;
      }

      id = R.id.library_tile_txt;
      TextView libraryTileTxt = ViewBindings.findChildViewById(rootView, id);
      if (libraryTileTxt == null) {
        break missingId;
      }

      id = R.id.taqeebat_search_btn;
      ImageView taqeebatSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (taqeebatSearchBtn == null) {
        break missingId;
      }

      id = R.id.video_library_btn;
      ImageButton videoLibraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoLibraryBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new LibraryActivityBinding((ConstraintLayout) rootView, backBtnLirary, banner,
          container, imageView3, imgLibraryBtn, libraryTileTxt, taqeebatSearchBtn,
          videoLibraryBtn);
    }
    // id holds whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
