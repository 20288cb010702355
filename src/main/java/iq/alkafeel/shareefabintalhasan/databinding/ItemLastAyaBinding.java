/*
 * Inflates the item_last_aya layout and keeps typed references to its ConstraintLayout root and
 * its two TextViews, so callers avoid repeated id lookups. Both inflate overloads end in bind,
 * which looks up each child by id. The binding is built only when both children are found;
 * otherwise bind throws an exception naming the first missing id.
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

public final class ItemLastAyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextSoraBtn2;

  @NonNull
  public final TextView prevSoraBtn2;

  private ItemLastAyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextSoraBtn2, @NonNull TextView prevSoraBtn2) {
    this.rootView = rootView;
    this.nextSoraBtn2 = nextSoraBtn2;
    this.prevSoraBtn2 = prevSoraBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastAyaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // container yet still return the layout's own root, which is what bind needs. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_last_aya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastAyaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.next_sora_btn2;
      TextView nextSoraBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (nextSoraBtn2 == null) {
        break missingId;
      }

      id = R.id.prev_sora_btn2;
      TextView prevSoraBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (prevSoraBtn2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLastAyaBinding((ConstraintLayout) rootView, nextSoraBtn2, prevSoraBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
