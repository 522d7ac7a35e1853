/*
 * Holds the five views of activity_addrichang_layout1 that carry ids, as final fields. Its inflate
 * and bind methods return a binding whose concrete class, ActivityAddrichangLayout1BindingImpl,
 * DataBinderMapperImpl picks from the root's tag. The field tvAddhuaxiaoTitle follows the view id
 * tv_addhuaxiao_title that this layout uses.
 */
package com.example.module_lzq_maoyutwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maoyutwo.R;

public abstract class ActivityAddrichangLayout1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAddrichang;

  @NonNull
  public final ImageView ivAddrichangBack;

  @NonNull
  public final TextView tvAddhuaxiaoTitle;

  @NonNull
  public final TextView tvAddrichangBaocun;

  @NonNull
  public final TextView tvAddrichangDate;

  /**
   * The views arrive already cast by ActivityAddrichangLayout1BindingImpl, which passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityAddrichangLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddrichang, ImageView ivAddrichangBack, TextView tvAddhuaxiaoTitle, TextView tvAddrichangBaocun, TextView tvAddrichangDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddrichang = etAddrichang;
    this.ivAddrichangBack = ivAddrichangBack;
    this.tvAddhuaxiaoTitle = tvAddhuaxiaoTitle;
    this.tvAddrichangBaocun = tvAddrichangBaocun;
    this.tvAddrichangDate = tvAddrichangDate;
  }

  @NonNull
  public static ActivityAddrichangLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddrichangLayout1Binding>inflateInternal(inflater, R.layout.activity_addrichang_layout1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddrichangLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityAddrichangLayout1Binding bind(@NonNull View view) {
    // The view must carry the tag layout/activity_addrichang_layout1_0; otherwise
    // DataBinderMapperImpl throws.
    return (ActivityAddrichangLayout1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addrichang_layout1);
  }
}
