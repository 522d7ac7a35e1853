/*
 * Gives typed access to the views of the fragment_soutu_setting layout: a background ImageView,
 * five LinearLayout tabs and a LinearLayout settings list. Instances come from the static inflate
 * or bind methods. These delegate to ViewDataBinding's helpers with DataBindingUtil's default
 * component unless a component is given. The protected constructor stores the resolved views in
 * final fields, which a subclass supplies in parameter order.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class FragmentSoutuSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout ivTab1;

  @NonNull
  public final LinearLayout ivTab2;

  @NonNull
  public final LinearLayout ivTab3;

  @NonNull
  public final LinearLayout ivTab4;

  @NonNull
  public final LinearLayout ivTab5;

  @NonNull
  public final LinearLayout llSettingsList;

  /**
   * Each argument lands in the field of the same name, so a subclass must keep this order.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentSoutuSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, LinearLayout ivTab1, LinearLayout ivTab2,
      LinearLayout ivTab3, LinearLayout ivTab4, LinearLayout ivTab5,
      LinearLayout llSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.llSettingsList = llSettingsList;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_soutu_setting and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentSoutuSettingBinding>inflateInternal(inflater, R.layout.fragment_soutu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoutuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoutuSettingBinding>inflateInternal(inflater, R.layout.fragment_soutu_setting, null, false, component);
  }

  public static FragmentSoutuSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_soutu_setting instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoutuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FragmentSoutuSettingBinding)bind(component, view, R.layout.fragment_soutu_setting);
  }
}
