/*
 * Binds activity_category, whose root view is itself the list. No child lookup is needed, and both
 * fields point to one RecyclerView.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvera.kids.children.learning.education.indoor.free.game.R;

/**
 * Holds the views of R.layout.activity_category: the root RecyclerView, also exposed as rvPatientList.
 */
@SuppressWarnings("unused")
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPatientList;

  private ActivityCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPatientList) {
    this.rootView = rootView;
    this.rvPatientList = rvPatientList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and the root is attached by hand below. Passing
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null from a caller fails with the message "rootView"
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvPatientList = (RecyclerView) rootView;

    return new ActivityCategoryBinding((RecyclerView) rootView,
          rvPatientList);
  }
}
