/*
 * Data binding base for actiivty_bannerxq_layout that exposes the ivMoves image. Its static
 * inflate and bind methods all go through DataBindingUtil's default component.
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

import com.example.module_lzq_maomi5619home.R;

public abstract class ActiivtyBannerxqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoves;

  protected ActiivtyBannerxqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoves = ivMoves;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  public static ActiivtyBannerxqLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActiivtyBannerxqLayoutBinding>inflateInternal(inflater, R.layout.actiivty_bannerxq_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyBannerxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left for whoever attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from actiivty_bannerxq_layout; the view passed in must be that
   * layout's root.
   */
  public static ActiivtyBannerxqLayoutBinding bind(@NonNull View view) {
    return (ActiivtyBannerxqLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_bannerxq_layout);
  }
}
