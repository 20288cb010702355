/*
 * Inflates the Quran details layout and binds thirteen of its views under a ConstraintLayout root:
 * one RecyclerView, six ImageButtons, two TextViews, two LinearLayouts, a ProgressBar and a
 * CircleImageView. Calls flow from inflate to bind to the private constructor. bind either returns
 * a binding with every field non-null or throws a NullPointerException naming the first ID it
 * could not find.
 */
package iq.alkafeel.shareefabintalhasan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import iq.alkafeel.shareefabintalhasan.R;

public final class ActivityQuranDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ayatRv;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView jozoNumberTxt;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageButton loopBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final LinearLayout playerLin;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView readerImg;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView soraNameTxt;

  /**
   * The six ImageButton parameters sit among the others. Reordering the call in bind or this list
   * could swap, say, playBtn and prevBtn without any compile error.
   */
  private ActivityQuranDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ayatRv, @NonNull ImageButton backBtn, @NonNull TextView jozoNumberTxt,
      @NonNull LinearLayout linearLayout3, @NonNull ImageButton loopBtn,
      @NonNull ImageButton nextBtn, @NonNull ImageButton playBtn, @NonNull LinearLayout playerLin,
      @NonNull ImageButton prevBtn, @NonNull ProgressBar progressBar,
      @NonNull CircleImageView readerImg, @NonNull ImageButton searchBtn,
      @NonNull TextView soraNameTxt) {
    this.rootView = rootView;
    this.ayatRv = ayatRv;
    this.backBtn = backBtn;
    this.jozoNumberTxt = jozoNumberTxt;
    this.linearLayout3 = linearLayout3;
    this.loopBtn = loopBtn;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playerLin = playerLin;
    this.prevBtn = prevBtn;
    this.progressBar = progressBar;
    this.readerImg = readerImg;
    this.searchBtn = searchBtn;
    this.soraNameTxt = soraNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated unattached so
   * inflate returns it rather than parent, and it is added explicitly before bind runs.
   */
  @NonNull
  public static ActivityQuranDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quran_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order below decides which ID is reported when several are missing. If both
    // ayat_rv and search_btn are absent, the break happens at ayat_rv and the message names only
    // that one.
    missingId: {
      id = R.id.ayat_rv;
      RecyclerView ayatRv = ViewBindings.findChildViewById(rootView, id);
      if (ayatRv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.jozo_number_txt;
      TextView jozoNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (jozoNumberTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loop_btn;
      ImageButton loopBtn = ViewBindings.findChildViewById(rootView, id);
      if (loopBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_lin;
      LinearLayout playerLin = ViewBindings.findChildViewById(rootView, id);
      if (playerLin == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reader_img;
      // CircleImageView extends ImageView, so if the view under reader_img were a plain ImageView,
      // this assignment would throw ClassCastException rather than yield null.
      CircleImageView readerImg = ViewBindings.findChildViewById(rootView, id);
      if (readerImg == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sora_name_txt;
      TextView soraNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (soraNameTxt == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast of the root to ConstraintLayout
      // is the last check.
      return new ActivityQuranDetailsBinding((ConstraintLayout) rootView, ayatRv, backBtn,
          jozoNumberTxt, linearLayout3, loopBtn, nextBtn, playBtn, playerLin, prevBtn, progressBar,
          readerImg, searchBtn, soraNameTxt);
    }
    // Reports whatever id held at the break, converted to its full resource name so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
