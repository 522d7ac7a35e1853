/*
 * Declares the typed binding for fragment_third_home and exposes its ComposeView, so a fragment
 * can set Compose content on it. inflate and bind both pass the layout id and DataBindingUtil's
 * default component to the data-binding runtime. The runtime then asks DataBinderMapperImpl to
 * build the binding.
 */
package com.example.module_dyk_third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_third.R;

/**
 * Binding for fragment_third_home: its root is the ComposeView that hosts the emoji diary.
 */
public abstract class FragmentThirdHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected FragmentThirdHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with a non-null root and true, the inflated view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentThirdHomeBinding>inflateInternal(inflater, R.layout.fragment_third_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThirdHomeBinding bind(@NonNull View view) {
    // The cast holds because the mapper returns a FragmentThirdHomeBindingImpl only for a view
    // tagged for this layout and throws for any other tag.
    return (FragmentThirdHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_third_home);
  }
}
