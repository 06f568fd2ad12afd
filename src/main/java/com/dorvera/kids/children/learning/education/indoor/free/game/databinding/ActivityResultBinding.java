/*
 * Gives typed access to the views of the activity_result layout. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up ten child views by id,
 * reuses the root itself as llContainer, and passes them all to the private constructor, so a
 * binding exists only when every required view was found. When a lookup fails, bind throws instead
 * of returning, naming the first absent id in lookup order. The final fields are fixed for the
 * lifetime of the instance.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorvera.kids.children.learning.education.indoor.free.game.R;

@SuppressWarnings("unused")
public final class ActivityResultBinding implements ViewBinding {
  /**
   * The inflated root view; getRoot returns it, and it is the same object as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final AppCompatImageView imgStar1;

  @NonNull
  public final AppCompatImageView imgStar2;

  @NonNull
  public final AppCompatImageView imgStar3;

  /**
   * Not a child lookup: bind sets this to the root view cast to LinearLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvRemque;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTitile;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull FrameLayout flReplay, @NonNull AppCompatImageView imgStar1,
      @NonNull AppCompatImageView imgStar2, @NonNull AppCompatImageView imgStar3,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llStar,
      @NonNull RoundCornerProgressBar progressBar, @NonNull AppCompatTextView tvRemque,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTitile) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.flReplay = flReplay;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.llContainer = llContainer;
    this.llStar = llStar;
    this.progressBar = progressBar;
    this.tvRemque = tvRemque;
    this.tvResult = tvResult;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the expected root type. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the error names the
      // earliest one in this sequence.
      id = R.id.flMenu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.flReplay;
      FrameLayout flReplay = ViewBindings.findChildViewById(rootView, id);
      if (flReplay == null) {
        break missingId;
      }

      id = R.id.imgStar1;
      AppCompatImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      AppCompatImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      AppCompatImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRemque;
      AppCompatTextView tvRemque = ViewBindings.findChildViewById(rootView, id);
      if (tvRemque == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      AppCompatTextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new ActivityResultBinding((LinearLayout) rootView, flMenu, flReplay, imgStar1,
          imgStar2, imgStar3, llContainer, llStar, progressBar, tvRemque, tvResult, tvTitile);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
