/*
 * Binds item_menu_list: its ConstraintLayout root, exposed both by getRoot and as clMain, and a
 * single AutofitTextView child. inflate builds the tree and calls bind, which performs one id
 * lookup. The binding exists only if that child is present; otherwise bind throws, naming
 * tvTextView.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

import me.grantland.widget.AutofitTextView;

@SuppressWarnings("unused")
public final class ItemMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AutofitTextView tvTextView;

  private ItemMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AutofitTextView tvTextView) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This cast comes first, so a root of another type throws ClassCastException before the
      // lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The only lookup, so tvTextView is the only id the exception can ever name.
      id = R.id.tvTextView;
      AutofitTextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      return new ItemMenuListBinding((ConstraintLayout) rootView, clMain, tvTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
