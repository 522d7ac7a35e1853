/*
 * Typed view holder for R.layout.actiivty_xinqing_layout, with two ImageViews and one TextView as
 * public final fields. Static inflate and bind delegate to ViewDataBinding with DataBindingUtil's
 * default component, and the constructor only stores the views a subclass passes in.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.R;

public abstract class ActiivtyXinqingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivXinqingBack;

  @NonNull
  public final ImageView ivXinqingCeshi;

  @NonNull
  public final TextView tvXinqingcontent;

  /**
   * Both ImageViews share a type, so a subclass must pass the back view before the ceshi view;
   * swapping them still compiles.
   */
  protected ActiivtyXinqingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivXinqingBack, ImageView ivXinqingCeshi, TextView tvXinqingcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXinqingBack = ivXinqingBack;
    this.ivXinqingCeshi = ivXinqingCeshi;
    this.tvXinqingcontent = tvXinqingcontent;
  }

  @NonNull
  public static ActiivtyXinqingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout parameters without adding the view.
    return ViewDataBinding.<ActiivtyXinqingLayoutBinding>inflateInternal(inflater, R.layout.actiivty_xinqing_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyXinqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActiivtyXinqingLayoutBinding bind(@NonNull View view) {
    return (ActiivtyXinqingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_xinqing_layout);
  }
}
