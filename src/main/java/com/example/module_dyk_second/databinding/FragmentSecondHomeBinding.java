/*
 * Entry points for the fragment_second_home binding. inflate and bind hand the layout id and the
 * default component to data binding, which resolves it through the mappers to
 * FragmentSecondHomeBindingImpl.
 */
package com.example.module_dyk_second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_second.R;

/**
 * Binding for fragment_second_home: its root is the ComposeView that hosts the home screen.
 */
public abstract class FragmentSecondHomeBinding extends ViewDataBinding {
  /**
   * The layout's root view, set once by the constructor.
   */
  @NonNull
  public final ComposeView composeView;

  protected FragmentSecondHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentSecondHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSecondHomeBinding>inflateInternal(inflater, R.layout.fragment_second_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecondHomeBinding bind(@NonNull View view) {
    // The cast relies on the mapper building FragmentSecondHomeBindingImpl for this id. A root
    // with a foreign tag makes the mapper throw IllegalArgumentException.
    return (FragmentSecondHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_second_home);
  }
}
