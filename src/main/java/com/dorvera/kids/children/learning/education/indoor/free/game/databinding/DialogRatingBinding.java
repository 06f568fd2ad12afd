/*
 * Binds the dialog_rating layout: the root LinearLayout (also exposed as llContainer), two
 * LinearLayout children llNo and llYes, and an AppCompatRatingBar. inflate produces the tree and
 * passes its root to bind. bind checks llNo, llYes, then ratingBar in that order and builds the
 * binding only when all are found. If, say, llYes and ratingBar are both absent, the exception
 * names llYes, since the block exits at the first failure.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

@SuppressWarnings("unused")
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself, so it and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llYes,
      @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llNo = llNo;
    this.llYes = llYes;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A non-null parent only lends layout
    // params until the optional addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root throws ClassCastException before any id
      // is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llNo;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llYes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which backs the NonNull annotations
      // on the fields.
      return new DialogRatingBinding((LinearLayout) rootView, llContainer, llNo, llYes, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
