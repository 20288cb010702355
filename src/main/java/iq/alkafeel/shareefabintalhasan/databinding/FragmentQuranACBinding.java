/*
 * Connects the fragment_quran_a_c layout to typed fields for a RecyclerView, a TextView and the
 * root ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up the two
 * children by id and returns a binding, or throws an exception naming the missing id. The root is
 * exposed both through getRoot() and as the constraintLayout field.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class FragmentQuranACBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView quranRv;

  @NonNull
  public final TextView sectionLabel;

  private FragmentQuranACBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView quranRv,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.quranRv = quranRv;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_quran_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranACBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.quran_rv;
      RecyclerView quranRv = ViewBindings.findChildViewById(rootView, id);
      if (quranRv == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentQuranACBinding((ConstraintLayout) rootView, constraintLayout, quranRv,
          sectionLabel);
    }
    // id holds the id of whichever lookup failed; for example, a missing section_label yields a
    // message ending in id/section_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
