/*
 * Typed view holder for R.layout.activity_addrichang_layout. It exposes an EditText, a
 * FrameLayout, an ImageView and three TextViews as public final fields. A subclass supplies the
 * views through the constructor. inflate and bind pass the layout id and DataBindingUtil's default
 * component to ViewDataBinding, which builds the concrete binding.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.R;

public abstract class ActivityAddrichangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddrichang;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivAddrichangBack;

  @NonNull
  public final TextView tvAddhuaxiaoTitle;

  @NonNull
  public final TextView tvAddrichangBaocun;

  @NonNull
  public final TextView tvAddrichangDate;

  /**
   * Parameters follow alphabetical field order. tvAddhuaxiaoTitle, tvAddrichangBaocun and
   * tvAddrichangDate share the TextView type, so a subclass that mixes their order compiles but
   * binds the wrong views.
   */
  protected ActivityAddrichangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddrichang, FrameLayout informationFlowContainer, ImageView ivAddrichangBack, TextView tvAddhuaxiaoTitle, TextView tvAddrichangBaocun, TextView tvAddrichangDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddrichang = etAddrichang;
    this.informationFlowContainer = informationFlowContainer;
    this.ivAddrichangBack = ivAddrichangBack;
    this.tvAddhuaxiaoTitle = tvAddhuaxiaoTitle;
    this.tvAddrichangBaocun = tvAddrichangBaocun;
    this.tvAddrichangDate = tvAddrichangDate;
  }

  @NonNull
  public static ActivityAddrichangLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters only; true also adds the
    // inflated tree to root.
    return ViewDataBinding.<ActivityAddrichangLayoutBinding>inflateInternal(inflater, R.layout.activity_addrichang_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddrichangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAddrichangLayoutBinding bind(@NonNull View view) {
    // Uses this layout's id, so the view given should be the root of an inflated
    // activity_addrichang_layout.
    return (ActivityAddrichangLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addrichang_layout);
  }
}
