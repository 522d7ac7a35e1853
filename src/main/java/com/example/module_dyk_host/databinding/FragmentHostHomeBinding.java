/*
 * Static entry points for the fragment_host_home binding. inflate and bind both pass the layout id
 * and the default component to data binding, which goes through the mappers and builds
 * FragmentHostHomeBindingImpl.
 */
package com.example.module_dyk_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.R;

/**
 * Binding for fragment_host_home: its root is the ComposeView that hosts the daily records home.
 */
public abstract class FragmentHostHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Subclasses pass the count of observed fields; FragmentHostHomeBindingImpl passes 0.
   */
  protected FragmentHostHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHostHomeBinding>inflateInternal(inflater, R.layout.fragment_host_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHostHomeBinding bind(@NonNull View view) {
    // The cast holds because the mapper returns FragmentHostHomeBindingImpl for this id. A view
    // with a wrong tag makes that mapper throw IllegalArgumentException.
    return (FragmentHostHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_host_home);
  }
}
