/*
 * Data binding class for the listfragmentmghome_layout layout, whose only exposed view is a
 * RecyclerView. The constructor stores that view after passing the binding component, root and
 * local field count to ViewDataBinding. The inflate overloads without a component use
 * DataBindingUtil's default one and then call inflateInternal with this layout's ID. The bind
 * overloads do the same for a view that already exists.
 */
package com.example.module_lzq_chongwufanyihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chongwufanyihome.R;

public abstract class ListfragmentmghomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlcvBiaoqingbaomore;

  /**
   * Receives the RecyclerView already found by the library; any adapter or layout manager has to
   * be set by the code using this binding.
   */
  protected ListfragmentmghomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlcvBiaoqingbaomore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlcvBiaoqingbaomore = rlcvBiaoqingbaomore;
  }

  @NonNull
  public static ListfragmentmghomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfragmentmghomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the caller decides whether the new view joins root.
    return ViewDataBinding.<ListfragmentmghomeLayoutBinding>inflateInternal(inflater, R.layout.listfragmentmghome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListfragmentmghomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfragmentmghomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ListfragmentmghomeLayoutBinding>inflateInternal(inflater, R.layout.listfragmentmghome_layout, null, false, component);
  }

  public static ListfragmentmghomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListfragmentmghomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning this class for the listfragmentmghome_layout ID.
    return (ListfragmentmghomeLayoutBinding)bind(component, view, R.layout.listfragmentmghome_layout);
  }
}
