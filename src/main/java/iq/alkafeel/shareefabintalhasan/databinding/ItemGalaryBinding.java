/*
 * Connects the item_galary layout to typed fields for six child views under a LinearLayout root:
 * two TextViews and four ImageViews, each with a 1 and a 2 suffix. inflate builds the view tree
 * and hands it to bind. bind looks up every child in a fixed order and throws an exception naming
 * the first id that is absent; otherwise it returns a binding in which all six fields are
 * non-null.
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

public final class ItemGalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameramanTxt1;

  @NonNull
  public final TextView cameramanTxt2;

  @NonNull
  public final ImageView libraryImg1;

  @NonNull
  public final ImageView libraryImg2;

  @NonNull
  public final ImageView videoPlayIcon1;

  @NonNull
  public final ImageView videoPlayIcon2;

  private ItemGalaryBinding(@NonNull LinearLayout rootView, @NonNull TextView cameramanTxt1,
      @NonNull TextView cameramanTxt2, @NonNull ImageView libraryImg1,
      @NonNull ImageView libraryImg2, @NonNull ImageView videoPlayIcon1,
      @NonNull ImageView videoPlayIcon2) {
    this.rootView = rootView;
    this.cameramanTxt1 = cameramanTxt1;
    this.cameramanTxt2 = cameramanTxt2;
    this.libraryImg1 = libraryImg1;
    this.libraryImg2 = libraryImg2;
    this.videoPlayIcon1 = videoPlayIcon1;
    this.videoPlayIcon2 = videoPlayIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // without attaching it; addView below attaches it only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_galary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalaryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw. id is updated before each lookup, so if library_img1
    // is found but library_img2 is not, the message names library_img2.
    missingId: {
      id = R.id.cameraman_txt1;
      TextView cameramanTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (cameramanTxt1 == null) {
        break missingId;
      }

      id = R.id.cameraman_txt2;
      TextView cameramanTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (cameramanTxt2 == null) {
        break missingId;
      }

      id = R.id.library_img1;
      ImageView libraryImg1 = ViewBindings.findChildViewById(rootView, id);
      if (libraryImg1 == null) {
        break missingId;
      }

      id = R.id.library_img2;
      ImageView libraryImg2 = ViewBindings.findChildViewById(rootView, id);
      if (libraryImg2 == null) {
        break missingId;
      }

      id = R.id.video_play_icon1;
      ImageView videoPlayIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.video_play_icon2;
      ImageView videoPlayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException at this point.
      return new ItemGalaryBinding((LinearLayout) rootView, cameramanTxt1, cameramanTxt2,
          libraryImg1, libraryImg2, videoPlayIcon1, videoPlayIcon2);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
