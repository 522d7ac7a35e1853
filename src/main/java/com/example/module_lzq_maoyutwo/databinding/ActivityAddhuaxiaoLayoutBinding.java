/*
 * Holds the six views of activity_addhuaxiao_layout that carry ids, as final fields set once by
 * the constructor. Both inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Either way, DataBinderMapperImpl picks
 * ActivityAddhuaxiaoLayoutBindingImpl from the root's tag as the concrete object.
 */
package com.example.module_lzq_maoyutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maoyutwo.R;

public abstract class ActivityAddhuaxiaoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddhuaxiaoJine;

  @NonNull
  public final EditText etAddhuaxiaoLeimu;

  @NonNull
  public final ImageView ivAddhuaxiaoBack;

  @NonNull
  public final RecyclerView rlcvAddhuaxiaoIcon;

  @NonNull
  public final TextView tvAddhuaxiaoBaocun;

  @NonNull
  public final TextView tvAddhuaxiaoDate;

  /**
   * _localFieldCount is the number of observed fields; ActivityAddhuaxiaoLayoutBindingImpl passes
   * 0.
   */
  protected ActivityAddhuaxiaoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddhuaxiaoJine, EditText etAddhuaxiaoLeimu, ImageView ivAddhuaxiaoBack, RecyclerView rlcvAddhuaxiaoIcon, TextView tvAddhuaxiaoBaocun, TextView tvAddhuaxiaoDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddhuaxiaoJine = etAddhuaxiaoJine;
    this.etAddhuaxiaoLeimu = etAddhuaxiaoLeimu;
    this.ivAddhuaxiaoBack = ivAddhuaxiaoBack;
    this.rlcvAddhuaxiaoIcon = rlcvAddhuaxiaoIcon;
    this.tvAddhuaxiaoBaocun = tvAddhuaxiaoBaocun;
    this.tvAddhuaxiaoDate = tvAddhuaxiaoDate;
  }

  @NonNull
  public static ActivityAddhuaxiaoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddhuaxiaoLayoutBinding>inflateInternal(inflater, R.layout.activity_addhuaxiao_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddhuaxiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout's root is not attached to anything and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddhuaxiaoLayoutBinding bind(@NonNull View view) {
    // DataBinderMapperImpl throws here if the view has no tag or its tag is not
    // layout/activity_addhuaxiao_layout_0.
    return (ActivityAddhuaxiaoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addhuaxiao_layout);
  }
}
