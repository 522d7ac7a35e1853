/*
 * View binding for activity_main. The layout's root ConstraintLayout is exposed twice, through
 * getRoot and through the main field, and both refer to the same view.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_yuyinhome.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // An explicit check makes a null view fail with a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the main view; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityMainBinding((ConstraintLayout) rootView, main);
  }
}
