/*
 * Connects the activitiy_maoyumore_layout layout to code through the data binding library and
 * exposes its TabLayout and ViewPager2 as final fields. The inflate overloads that take no
 * component fetch DataBindingUtil's default component. They then forward to overloads that call
 * ViewDataBinding.inflateInternal with this layout's ID. The bind overloads follow the same two
 * steps for a view that is already inflated. The class is abstract, so the instance comes back
 * from the data binding library rather than from a constructor call here.
 */
package com.example.module_lzq_chongwufanyihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_chongwufanyihome.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitiyMaoyumoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding first, then
   * keeps the two views found in the layout.
   */
  protected ActivitiyMaoyumoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static ActivitiyMaoyumoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyMaoyumoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go through unchanged; when root is non-null it also
    // supplies the layout params for the inflated root view.
    return ViewDataBinding.<ActivitiyMaoyumoreLayoutBinding>inflateInternal(inflater, R.layout.activitiy_maoyumore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitiyMaoyumoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiyMaoyumoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivitiyMaoyumoreLayoutBinding>inflateInternal(inflater, R.layout.activitiy_maoyumore_layout, null, false, component);
  }

  public static ActivitiyMaoyumoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiyMaoyumoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout ID.
    return (ActivitiyMaoyumoreLayoutBinding)bind(component, view, R.layout.activitiy_maoyumore_layout);
  }
}
