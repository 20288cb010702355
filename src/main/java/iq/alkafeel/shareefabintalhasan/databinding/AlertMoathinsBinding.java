/*
 * Binds the alert_moathins layout, a LinearLayout root with four numbered sets: name TextViews 1
 * to 4, preview ImageButtons 1 to 4 and plain Views view14 to view17. bind looks up all twelve
 * children in a fixed order and either builds the binding or throws naming the first absent id.
 * Both inflate overloads end in bind, and fields are final, so the same twelve views stay bound
 * for the binding's lifetime.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iq.alkafeel.shareefabintalhasan.R;

public final class AlertMoathinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moadhinNameTxt1;

  @NonNull
  public final TextView moadhinNameTxt2;

  @NonNull
  public final TextView moadhinNameTxt3;

  @NonNull
  public final TextView moadhinNameTxt4;

  @NonNull
  public final ImageButton previewBtn1;

  @NonNull
  public final ImageButton previewBtn2;

  @NonNull
  public final ImageButton previewBtn3;

  @NonNull
  public final ImageButton previewBtn4;

  /**
   * Typed only as View, so a child of any class with these ids satisfies the lookup, and callers
   * get just the View API without casting.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  private AlertMoathinsBinding(@NonNull LinearLayout rootView, @NonNull TextView moadhinNameTxt1,
      @NonNull TextView moadhinNameTxt2, @NonNull TextView moadhinNameTxt3,
      @NonNull TextView moadhinNameTxt4, @NonNull ImageButton previewBtn1,
      @NonNull ImageButton previewBtn2, @NonNull ImageButton previewBtn3,
      @NonNull ImageButton previewBtn4, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view17) {
    this.rootView = rootView;
    this.moadhinNameTxt1 = moadhinNameTxt1;
    this.moadhinNameTxt2 = moadhinNameTxt2;
    this.moadhinNameTxt3 = moadhinNameTxt3;
    this.moadhinNameTxt4 = moadhinNameTxt4;
    this.previewBtn1 = previewBtn1;
    this.previewBtn2 = previewBtn2;
    this.previewBtn3 = previewBtn3;
    this.previewBtn4 = previewBtn4;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMoathinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMoathinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is a separate addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.alert_moathins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMoathinsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run: four names, four preview buttons, then view14 to view17; id is written
    // before each, so if preview_btn3 is missing the first six succeed and id holds preview_btn3
    // at the throw.
    missingId: {
      id = R.id.moadhin_name_txt1;
      TextView moadhinNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (moadhinNameTxt1 == null) {
        break missingId;
      }

      id = R.id.moadhin_name_txt2;
      TextView moadhinNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (moadhinNameTxt2 == null) {
        break missingId;
      }

      id = R.id.moadhin_name_txt3;
      TextView moadhinNameTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (moadhinNameTxt3 == null) {
        break missingId;
      }

      id = R.id.moadhin_name_txt4;
      TextView moadhinNameTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (moadhinNameTxt4 == null) {
        break missingId;
      }

      id = R.id.preview_btn1;
      ImageButton previewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn1 == null) {
        break missingId;
      }

      id = R.id.preview_btn2;
      ImageButton previewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn2 == null) {
        break missingId;
      }

      id = R.id.preview_btn3;
      ImageButton previewBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn3 == null) {
        break missingId;
      }

      id = R.id.preview_btn4;
      ImageButton previewBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn4 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // Only reached when all twelve children were found; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new AlertMoathinsBinding((LinearLayout) rootView, moadhinNameTxt1, moadhinNameTxt2,
          moadhinNameTxt3, moadhinNameTxt4, previewBtn1, previewBtn2, previewBtn3, previewBtn4,
          view14, view15, view16, view17);
    }
    // The resource name of the id left by the failed step makes the exception point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
