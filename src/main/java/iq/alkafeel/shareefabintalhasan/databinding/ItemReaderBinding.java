/*
 * Binds the item_reader layout, whose LinearLayout root holds a CircleImageView from the
 * de.hdodenhof library, a TextView and a plain View. inflate or bind yields a binding only when
 * all three ids resolve. Ids are checked in the order reader_img2, reader_name_txt, view3, and the
 * first missing one is named in a NullPointerException.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import iq.alkafeel.shareefabintalhasan.R;

public final class ItemReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView readerImg2;

  @NonNull
  public final TextView readerNameTxt;

  /**
   * Typed as a plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View view3;

  private ItemReaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView readerImg2,
      @NonNull TextView readerNameTxt, @NonNull View view3) {
    this.rootView = rootView;
    this.readerImg2 = readerImg2;
    this.readerNameTxt = readerNameTxt;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params but not attached, so root is the item's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.reader_img2;
      // The generic lookup casts to CircleImageView at this assignment. The layout must therefore
      // declare that type, or a subclass of it, under reader_img2.
      CircleImageView readerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (readerImg2 == null) {
        break missingId;
      }

      id = R.id.reader_name_txt;
      TextView readerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (readerNameTxt == null) {
        break missingId;
      }

      id = R.id.view3;
      // A View-typed target accepts any widget under view3, so only a missing view fails here.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemReaderBinding((LinearLayout) rootView, readerImg2, readerNameTxt, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
