/*
 * Binds the dialog_setting layout, whose root is a ConstraintLayout, to eight typed child views
 * found by id: five LinearLayouts, two SwitchCompat toggles and a text view. inflate creates the
 * tree and calls bind. bind looks each id up among the root's descendants in declaration order and
 * constructs the binding only if every lookup succeeds. Here llContainer is a separate child found
 * by id, distinct from the root returned by getRoot, so it too can be the missing view reported.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

@SuppressWarnings("unused")
public final class DialogSettingBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is a different object from llContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so its absence triggers the missing-view exception like any other
   * child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearLayout llVibrate;

  /**
   * bind only locates both switches; it neither reads nor sets their checked state.
   */
  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final SwitchCompat switchVibrate;

  @NonNull
  public final AppCompatTextView tvLanguage;

  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llSound,
      @NonNull LinearLayout llVibrate, @NonNull SwitchCompat switchMusic,
      @NonNull SwitchCompat switchVibrate, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llSound = llSound;
    this.llVibrate = llVibrate;
    this.switchMusic = switchMusic;
    this.switchVibrate = switchVibrate;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go in this order, so with several ids missing the error names the earliest. For
      // example, if llHelp and tvLanguage are both absent, the message names llHelp.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.llVibrate;
      LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.switchMusic;
      SwitchCompat switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all eight
      // lookups succeed.
      return new DialogSettingBinding((ConstraintLayout) rootView, llContainer, llHelp, llLanguage,
          llSound, llVibrate, switchMusic, switchVibrate, tvLanguage);
    }
    // getResourceName makes the id readable in the message, giving a name ending in id/llSound,
    // for example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
