/*
 * Binds the spinner layout, whose root is a CardView, to six children: a FrameLayout btnDone, two
 * TextViews, an EditText, a LinearLayout and a ListView. inflate builds the tree, and bind looks
 * each id up among the root's descendants in a fixed order. bind constructs the binding only if
 * all six are found and otherwise throws with the first missing id's resource name. bind only
 * locates these views; it sets no adapter, text or listener on any of them.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

@SuppressWarnings("unused")
public final class SpinnerBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns; no other field refers to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final TextView dialogClear;

  /**
   * Bound as a plain EditText; bind attaches no text watcher or listener to it.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Found by id only; bind sets no adapter on it.
   */
  @NonNull
  public final ListView lvSpinner;

  @NonNull
  public final TextView tvTitle;

  private SpinnerBinding(@NonNull CardView rootView, @NonNull FrameLayout btnDone,
      @NonNull TextView dialogClear, @NonNull EditText editSearch, @NonNull LinearLayout llTitle,
      @NonNull ListView lvSpinner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dialogClear = dialogClear;
    this.editSearch = editSearch;
    this.llTitle = llTitle;
    this.lvSpinner = lvSpinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself; attaching on request requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the message only: with btnDone and tvTitle both missing, the error names
      // btnDone.
      id = R.id.btnDone;
      FrameLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dialogClear;
      TextView dialogClear = ViewBindings.findChildViewById(rootView, id);
      if (dialogClear == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lvSpinner;
      ListView lvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lvSpinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last, so a non-CardView root still passes every id check before failing with
      // ClassCastException.
      return new SpinnerBinding((CardView) rootView, btnDone, dialogClear, editSearch, llTitle,
          lvSpinner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
