/*
 * Abstract data-binding class for the home layout that exposes nine views as public final fields:
 * a banner pager, a tab strip, a page pager, five image views and a frame container. A subclass
 * fills these fields from the mapped view array in its constructor. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component, so callers receive the
 * concrete class registered for this layout. No binding variables are declared, so the class only
 * gives typed access to views.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

import com.example.module_lzq_maomi5619home.R;

public abstract class FragmentMaoyihomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerTaijufragmenthome;

  @NonNull
  public final FrameLayout flChongwus;

  @NonNull
  public final ImageView ivJishuqiaddbanner;

  @NonNull
  public final ImageView ivMaomihomeMaoyumore;

  @NonNull
  public final ImageView ivMaomithreeHuli;

  @NonNull
  public final ImageView ivMaomithreePinzhong;

  @NonNull
  public final ImageView ivnobanner;

  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are stored
   * exactly in the order the subclass passes them.
   */
  protected FragmentMaoyihomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerTaijufragmenthome, FrameLayout flChongwus, ImageView ivJishuqiaddbanner, ImageView ivMaomihomeMaoyumore, ImageView ivMaomithreeHuli, ImageView ivMaomithreePinzhong, ImageView ivnobanner, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTaijufragmenthome = bannerTaijufragmenthome;
    this.flChongwus = flChongwus;
    this.ivJishuqiaddbanner = ivJishuqiaddbanner;
    this.ivMaomihomeMaoyumore = ivMaomihomeMaoyumore;
    this.ivMaomithreeHuli = ivMaomithreeHuli;
    this.ivMaomithreePinzhong = ivMaomithreePinzhong;
    this.ivnobanner = ivnobanner;
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static FragmentMaoyihomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which binding class inflateInternal builds, and the component is
    // whatever DataBindingUtil currently holds as its default, which may be null.
    return ViewDataBinding.<FragmentMaoyihomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maoyihome_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaoyihomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMaoyihomeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentMaoyihomeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maoyihome_layout);
  }
}
