/*
 * Finds the menu layout's views once and keeps them as fields: four plain views and five included
 * rows. Each row is wrapped in its own ItemMenuListBinding, so a screen reaches a row's inner
 * views through llView1 to llView5. inflate builds the layout and passes its root to bind. bind
 * looks up each id in field order and returns a binding only when all nine are found; otherwise it
 * throws, naming the first missing id.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

/**
 * Holds the views of R.layout.activity_menu_screen; the five mode buttons are included item_menu_list
 * layouts, bound as ItemMenuListBinding.
 */
@SuppressWarnings("unused")
public final class ActivityMenuScreenBinding implements ViewBinding {
  /**
   * Top view, cast to ConstraintLayout in bind. clMain is a different view, looked up below this
   * root under its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShareApp;

  /**
   * These hold nested bindings, not views. A row's own view is reached through getRoot on that
   * binding.
   */
  @NonNull
  public final ItemMenuListBinding llView1;

  @NonNull
  public final ItemMenuListBinding llView2;

  @NonNull
  public final ItemMenuListBinding llView3;

  @NonNull
  public final ItemMenuListBinding llView4;

  @NonNull
  public final ItemMenuListBinding llView5;

  /**
   * Private, so only bind builds an instance, after every lookup has succeeded.
   */
  private ActivityMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivRateApp,
      @NonNull ImageView ivSetting,
      @NonNull ImageView ivShareApp,
      @NonNull ItemMenuListBinding llView1,
      @NonNull ItemMenuListBinding llView2,
      @NonNull ItemMenuListBinding llView3,
      @NonNull ItemMenuListBinding llView4,
      @NonNull ItemMenuListBinding llView5) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivRateApp = ivRateApp;
    this.ivSetting = ivSetting;
    this.ivShareApp = ivShareApp;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.llView5 = llView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, and the root is attached by hand. Passing
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks clMain and the three icons first, then the five rows in order. The first id not found
   * ends the search, and the ids after it are never looked up.
   */
  @NonNull
  public static ActivityMenuScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivRateApp;
      ImageView ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShareApp;
      ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.llView1;
      // Found as a plain View with no type check. ItemMenuListBinding.bind then receives it as the
      // row's root.
      View llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }
      // The row is bound before the next id is looked up, so anything thrown by
      // ItemMenuListBinding.bind surfaces before llView2 is checked.
      ItemMenuListBinding binding_llView1 = ItemMenuListBinding.bind(llView1);

      id = R.id.llView2;
      View llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }
      ItemMenuListBinding binding_llView2 = ItemMenuListBinding.bind(llView2);

      id = R.id.llView3;
      View llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }
      ItemMenuListBinding binding_llView3 = ItemMenuListBinding.bind(llView3);

      id = R.id.llView4;
      View llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }
      ItemMenuListBinding binding_llView4 = ItemMenuListBinding.bind(llView4);

      id = R.id.llView5;
      View llView5 = ViewBindings.findChildViewById(rootView, id);
      if (llView5 == null) {
        break missingId;
      }
      ItemMenuListBinding binding_llView5 = ItemMenuListBinding.bind(llView5);

      // Reached only when all nine lookups succeeded. The five rows go in as their bindings, not
      // as views.
      return new ActivityMenuScreenBinding((ConstraintLayout) rootView,
          clMain,
          ivRateApp,
          ivSetting,
          ivShareApp,
          binding_llView1,
          binding_llView2,
          binding_llView3,
          binding_llView4,
          binding_llView5);
    }
    // Example: with llView3 absent, id still holds R.id.llView3, so the message ends in
    // id/llView3, and llView4 and llView5 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
