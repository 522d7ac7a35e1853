/*
 * Typed view holder for R.layout.activity_richangxq_layout, exposing a FrameLayout, an ImageView
 * and three TextViews as public final fields. A subclass supplies them through the constructor.
 * inflate and bind hand the layout id and DataBindingUtil's default component to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.R;

public abstract class ActivityRichangxqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivAddrichangBack;

  @NonNull
  public final TextView tvAddhuaxiaoTitle;

  @NonNull
  public final TextView tvAddrichang;

  @NonNull
  public final TextView tvAddrichangDate;

  /**
   * Parameters follow alphabetical field order; tvAddhuaxiaoTitle, tvAddrichang and
   * tvAddrichangDate share a type, so a mixed order compiles but wires the wrong views.
   */
  protected ActivityRichangxqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout informationFlowContainer, ImageView ivAddrichangBack, TextView tvAddhuaxiaoTitle, TextView tvAddrichang, TextView tvAddrichangDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivAddrichangBack = ivAddrichangBack;
    this.tvAddhuaxiaoTitle = tvAddhuaxiaoTitle;
    this.tvAddrichang = tvAddrichang;
    this.tvAddrichangDate = tvAddrichangDate;
  }

  @NonNull
  public static ActivityRichangxqLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters only.
    return ViewDataBinding.<ActivityRichangxqLayoutBinding>inflateInternal(inflater, R.layout.activity_richangxq_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichangxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityRichangxqLayoutBinding bind(@NonNull View view) {
    // Uses this layout's id, so the view should be the root of an inflated
    // activity_richangxq_layout.
    return (ActivityRichangxqLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_richangxq_layout);
  }
}
