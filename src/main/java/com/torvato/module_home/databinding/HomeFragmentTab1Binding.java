/*
 * Gives typed access to 35 views of the home_fragment_tab1 layout: ImageViews, TextViews and one
 * ProgressBar. Callers get an instance through the static inflate methods, which inflate the
 * layout resource, or through bind, which wraps an already inflated view tree. Each route ends in
 * ViewDataBinding's inflateInternal or bind helper, using DataBindingUtil's default component
 * unless a component is supplied. The protected constructor stores every resolved view in a final
 * field once, and a subclass must pass the views in the same order the fields are declared.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class HomeFragmentTab1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final TextView bg1Bt1;

  @NonNull
  public final TextView bg1Bt2;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg2Bg1;

  @NonNull
  public final ImageView bg2Bg2;

  @NonNull
  public final ImageView bg2Bg3;

  @NonNull
  public final TextView bg2Bt1;

  @NonNull
  public final ImageView bg2mmDk1;

  @NonNull
  public final TextView bg2mmDk2;

  @NonNull
  public final TextView bg2mmDk3;

  @NonNull
  public final ImageView bg2sbDk1;

  @NonNull
  public final TextView bg2sbDk2;

  @NonNull
  public final TextView bg2sbDk3;

  @NonNull
  public final ImageView bg2wsDk1;

  @NonNull
  public final TextView bg2wsDk2;

  @NonNull
  public final TextView bg2wsDk3;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final TextView bg3Bt1;

  @NonNull
  public final TextView bg3Bt2;

  @NonNull
  public final TextView bg3Bt3;

  @NonNull
  public final TextView bgBt;

  @NonNull
  public final TextView bgBt3;

  @NonNull
  public final TextView bt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qiehuan;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xb;

  @NonNull
  public final TextView xb2;

  /**
   * The parameters mirror the field declarations one for one, 35 views after the component, root
   * and local field count. Passing two same-typed views in swapped positions would compile but
   * bind the wrong widgets, so a subclass has to keep this exact order.
   */
  protected HomeFragmentTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView bg1, TextView bg1Bt1, TextView bg1Bt2, ImageView bg2,
      ImageView bg2Bg1, ImageView bg2Bg2, ImageView bg2Bg3, TextView bg2Bt1, ImageView bg2mmDk1,
      TextView bg2mmDk2, TextView bg2mmDk3, ImageView bg2sbDk1, TextView bg2sbDk2, TextView bg2sbDk3,
      ImageView bg2wsDk1, TextView bg2wsDk2, TextView bg2wsDk3, ImageView bg3, TextView bg3Bt1,
      TextView bg3Bt2, TextView bg3Bt3, TextView bgBt, TextView bgBt3, TextView bt, ImageView icon,
      ImageView icon1, ImageView icon2, TextView num, TextView num2, ProgressBar progressBar,
      TextView qiehuan, TextView title, ImageView xb, TextView xb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bg1 = bg1;
    this.bg1Bt1 = bg1Bt1;
    this.bg1Bt2 = bg1Bt2;
    this.bg2 = bg2;
    this.bg2Bg1 = bg2Bg1;
    this.bg2Bg2 = bg2Bg2;
    this.bg2Bg3 = bg2Bg3;
    this.bg2Bt1 = bg2Bt1;
    this.bg2mmDk1 = bg2mmDk1;
    this.bg2mmDk2 = bg2mmDk2;
    this.bg2mmDk3 = bg2mmDk3;
    this.bg2sbDk1 = bg2sbDk1;
    this.bg2sbDk2 = bg2sbDk2;
    this.bg2sbDk3 = bg2sbDk3;
    this.bg2wsDk1 = bg2wsDk1;
    this.bg2wsDk2 = bg2wsDk2;
    this.bg2wsDk3 = bg2wsDk3;
    this.bg3 = bg3;
    this.bg3Bt1 = bg3Bt1;
    this.bg3Bt2 = bg3Bt2;
    this.bg3Bt3 = bg3Bt3;
    this.bgBt = bgBt;
    this.bgBt3 = bgBt3;
    this.bt = bt;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.num = num;
    this.num2 = num2;
    this.progressBar = progressBar;
    this.qiehuan = qiehuan;
    this.title = title;
    this.xb = xb;
    this.xb2 = xb2;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout params for the layout's root view.
   */
  @NonNull
  public static HomeFragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment_tab1 and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<HomeFragmentTab1Binding>inflateInternal(inflater, R.layout.home_fragment_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached, and its layout_ attributes
    // that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentTab1Binding>inflateInternal(inflater, R.layout.home_fragment_tab1, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view should be the root of a tree
   * inflated from home_fragment_tab1.
   */
  public static HomeFragmentTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (HomeFragmentTab1Binding)bind(component, view, R.layout.home_fragment_tab1);
  }
}
