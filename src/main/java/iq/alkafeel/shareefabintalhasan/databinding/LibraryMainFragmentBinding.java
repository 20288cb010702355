/*
 * Binds the library_main_fragment layout, exposing its ConstraintLayout root twice, as rootView
 * and as library, plus a ProgressBar and a RecyclerView. bind casts the root first, then resolves
 * library_progbar and library_rv in that order, throwing with the first missing id's name. The
 * binding is constructed only when both children exist.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class LibraryMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout library;

  @NonNull
  public final ProgressBar libraryProgbar;

  @NonNull
  public final RecyclerView libraryRv;

  private LibraryMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout library, @NonNull ProgressBar libraryProgbar,
      @NonNull RecyclerView libraryRv) {
    this.rootView = rootView;
    this.library = library;
    this.libraryProgbar = libraryProgbar;
    this.libraryRv = libraryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout itself because attachment is deferred to the check below.
    View root = inflater.inflate(R.layout.library_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMainFragmentBinding bind(@NonNull View rootView) {
    // The root layout itself is also bound as "library".
    ConstraintLayout library = (ConstraintLayout) rootView;

    // Lookups start only after the root cast above. A root that is not a ConstraintLayout
    // therefore fails with ClassCastException before any missing child is reported.
    int id;
    missingId: {
      id = R.id.library_progbar;
      ProgressBar libraryProgbar = ViewBindings.findChildViewById(rootView, id);
      if (libraryProgbar == null) {
        break missingId;
      }

      id = R.id.library_rv;
      // The RecyclerView lookup comes second, so when both children are missing the message names
      // library_progbar.
      RecyclerView libraryRv = ViewBindings.findChildViewById(rootView, id);
      if (libraryRv == null) {
        break missingId;
      }

      return new LibraryMainFragmentBinding((ConstraintLayout) rootView, library, libraryProgbar,
          libraryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
