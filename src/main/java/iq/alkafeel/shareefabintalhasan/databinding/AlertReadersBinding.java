/*
 * Binds the alert_readers layout, a LinearLayout root whose one required child is a RecyclerView.
 * The inflate overloads load the layout and pass it to bind, which looks up readers_rv and either
 * wraps root and list or throws naming that id.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class AlertReadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView readersRv;

  private AlertReadersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView readersRv) {
    this.rootView = rootView;
    this.readersRv = readersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertReadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertReadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.alert_readers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertReadersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, readers_rv is the only id a failure can report; a root that
      // is not a LinearLayout fails at the cast instead.
      id = R.id.readers_rv;
      RecyclerView readersRv = ViewBindings.findChildViewById(rootView, id);
      if (readersRv == null) {
        break missingId;
      }

      return new AlertReadersBinding((LinearLayout) rootView, readersRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
