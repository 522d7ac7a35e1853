/*
 * Typed view holder for R.layout.activity_maobiaoqing_layout, holding an ImageView, a TabLayout
 * and a ViewPager2 as public final fields. A subclass constructor sets them once, and the binding
 * is created through static inflate and bind methods that delegate to ViewDataBinding with
 * DataBindingUtil's default component.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.example.module_lzq_maomi5619home.R;

public abstract class ActivityMaobiaoqingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaobiaoqingBack;

  /**
   * Nothing here links the TabLayout to the ViewPager2; tabs follow the pager only if a caller
   * connects them.
   */
  @NonNull
  public final TabLayout tbMaobiaoqing;

  @NonNull
  public final ViewPager2 vpMaobiaoqing;

  protected ActivityMaobiaoqingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaobiaoqingBack, TabLayout tbMaobiaoqing, ViewPager2 vpMaobiaoqing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaobiaoqingBack = ivMaobiaoqingBack;
    this.tbMaobiaoqing = tbMaobiaoqing;
    this.vpMaobiaoqing = vpMaobiaoqing;
  }

  @NonNull
  public static ActivityMaobiaoqingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters only.
    return ViewDataBinding.<ActivityMaobiaoqingLayoutBinding>inflateInternal(inflater, R.layout.activity_maobiaoqing_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaobiaoqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMaobiaoqingLayoutBinding bind(@NonNull View view) {
    return (ActivityMaobiaoqingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_maobiaoqing_layout);
  }
}
