/*
 * Gives typed access to the third fragment's two views, a FrameLayout and a ComposeView. It also
 * offers two ways to get the binding: inflating fragment_third, or binding a root already inflated
 * from it.
 */
package com.example.module_zqc_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_gif.R;

/** Binding for fragment_third: the banner slot and the ComposeView that hosts the memes. */
public abstract class FragmentThirdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ComposeView thirdFragmentComposeView;

  /**
   * The subclass passes the view from slot 1 as bannerContainer and the view from slot 2 as the
   * ComposeView, with _localFieldCount set to 0.
   */
  protected FragmentThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ComposeView thirdFragmentComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.thirdFragmentComposeView = thirdFragmentComposeView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentThirdBinding>inflateInternal(inflater, R.layout.fragment_third, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThirdBinding bind(@NonNull View view) {
    // Binding a view from any other layout fails at the mapper's tag check.
    return (FragmentThirdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_third);
  }
}
