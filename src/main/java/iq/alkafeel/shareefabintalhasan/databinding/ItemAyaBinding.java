/*
 * Connects the item_aya layout to typed fields for nine child views under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind, which looks up the children in a fixed
 * order. bind throws an exception naming the first id that is absent; otherwise it returns a
 * binding built through the private constructor. Every field is therefore non-null once a binding
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class ItemAyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ayaTxt;

  @NonNull
  public final TextView ayatNumItemTxt;

  @NonNull
  public final ImageView basmalaImg;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView soraIndexItemTxt;

  @NonNull
  public final TextView soraNameItemTxt;

  @NonNull
  public final LinearLayout titleBoardLin;

  /**
   * Typed as plain View, as is view2, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemAyaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ayaTxt,
      @NonNull TextView ayatNumItemTxt, @NonNull ImageView basmalaImg, @NonNull ImageView favIcon,
      @NonNull TextView soraIndexItemTxt, @NonNull TextView soraNameItemTxt,
      @NonNull LinearLayout titleBoardLin, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ayaTxt = ayaTxt;
    this.ayatNumItemTxt = ayatNumItemTxt;
    this.basmalaImg = basmalaImg;
    this.favIcon = favIcon;
    this.soraIndexItemTxt = soraIndexItemTxt;
    this.soraNameItemTxt = soraNameItemTxt;
    this.titleBoardLin = titleBoardLin;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but is not attached to; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_aya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyaBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup skips construction and goes straight to the
    // throw, with id still set to the view that failed.
    missingId: {
      id = R.id.aya_txt;
      TextView ayaTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayaTxt == null) {
        break missingId;
      }

      id = R.id.ayat_num_item_txt;
      TextView ayatNumItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayatNumItemTxt == null) {
        break missingId;
      }

      id = R.id.basmala_img;
      ImageView basmalaImg = ViewBindings.findChildViewById(rootView, id);
      if (basmalaImg == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.sora_index_item_txt;
      TextView soraIndexItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (soraIndexItemTxt == null) {
        break missingId;
      }

      id = R.id.sora_name_item_txt;
      TextView soraNameItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (soraNameItemTxt == null) {
        break missingId;
      }

      id = R.id.title_board_lin;
      LinearLayout titleBoardLin = ViewBindings.findChildViewById(rootView, id);
      if (titleBoardLin == null) {
        break missingId;
      }

      // The id named view is looked up among the root's descendants like the others; it is not the
      // root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Unlike the fragment bindings, the root here has no field of its own beyond rootView; it is
      // cast to ConstraintLayout only at this point, after all nine lookups.
      return new ItemAyaBinding((ConstraintLayout) rootView, ayaTxt, ayatNumItemTxt, basmalaImg,
          favIcon, soraIndexItemTxt, soraNameItemTxt, titleBoardLin, view, view2);
    }
    // For example, if fav_icon is the first view missing, id holds it and the message ends with
    // id/fav_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
