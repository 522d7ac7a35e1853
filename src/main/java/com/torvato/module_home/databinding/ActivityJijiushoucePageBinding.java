/*
 * Gives typed access to the views of the activity_jijiushouce_page layout: a back image, a page
 * background, and five numbered groups that each hold two ImageViews and two TextViews. Callers
 * get an instance from one of the static inflate methods, which inflate the layout resource, or
 * from bind, which wraps a view tree already inflated from it. Every path ends in
 * ViewDataBinding's inflateInternal or bind helper, using DataBindingUtil's default component
 * unless a component is passed. The protected constructor receives every view already resolved and
 * stores it in a final field, so the fields never change after construction.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class ActivityJijiushoucePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg11;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg22;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg33;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg44;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final ImageView bg55;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt1nr;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final TextView bt2nr;

  @NonNull
  public final TextView bt3;

  @NonNull
  public final TextView bt3nr;

  @NonNull
  public final TextView bt4;

  @NonNull
  public final TextView bt4nr;

  @NonNull
  public final TextView bt5;

  @NonNull
  public final TextView bt5nr;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityJijiushoucePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView bg, ImageView bg1, ImageView bg11,
      ImageView bg2, ImageView bg22, ImageView bg3, ImageView bg33, ImageView bg4, ImageView bg44,
      ImageView bg5, ImageView bg55, TextView bt1, TextView bt1nr, TextView bt2, TextView bt2nr,
      TextView bt3, TextView bt3nr, TextView bt4, TextView bt4nr, TextView bt5, TextView bt5nr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg11 = bg11;
    this.bg2 = bg2;
    this.bg22 = bg22;
    this.bg3 = bg3;
    this.bg33 = bg33;
    this.bg4 = bg4;
    this.bg44 = bg44;
    this.bg5 = bg5;
    this.bg55 = bg55;
    this.bt1 = bt1;
    this.bt1nr = bt1nr;
    this.bt2 = bt2;
    this.bt2nr = bt2nr;
    this.bt3 = bt3;
    this.bt3nr = bt3nr;
    this.bt4 = bt4;
    this.bt4nr = bt4nr;
    this.bt5 = bt5;
    this.bt5nr = bt5nr;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityJijiushoucePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJijiushoucePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_jijiushouce_page and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityJijiushoucePageBinding>inflateInternal(inflater, R.layout.activity_jijiushouce_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJijiushoucePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view comes back unattached, and its layout_
    // attributes that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJijiushoucePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJijiushoucePageBinding>inflateInternal(inflater, R.layout.activity_jijiushouce_page, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view should be the root of a tree
   * inflated from activity_jijiushouce_page.
   */
  public static ActivityJijiushoucePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJijiushoucePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (ActivityJijiushoucePageBinding)bind(component, view, R.layout.activity_jijiushouce_page);
  }
}
