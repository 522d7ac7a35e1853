/*
 * Declares the view fields of the fragment_chongwuhome_layout layout as a data binding class: an
 * EditText, several ImageViews, two layout containers, a TextView, a TabLayout and a ViewPager2.
 * The constructor receives these views already resolved and stores them.
 * FragmentChongwuhomeLayoutBindingImpl is the concrete subclass that finds them and passes them
 * in. The static inflate and bind overloads fill in DataBindingUtil's default component when none
 * is given. They then reach the library through inflateInternal or bind using this layout's ID,
 * and the library returns the concrete instance.
 */
package com.example.module_lzq_chongwufanyihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_chongwufanyihome.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChongwuhomeLayoutBinding extends ViewDataBinding {
  /**
   * Text input field; the library only supplies the view, and nothing here reads its text.
   */
  @NonNull
  public final EditText etChongwuhomeRenyu;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivChongwuhomeMao;

  @NonNull
  public final ImageView ivChongwuhomeMaosheng;

  @NonNull
  public final ImageView ivChongwuhomeMaoshengsq;

  @NonNull
  public final ImageView ivChongwuhomeMaoyumore;

  @NonNull
  public final ImageView ivChongwuhomeRensheng;

  @NonNull
  public final ImageView ivChongwuhomeRenshengsq;

  @NonNull
  public final ImageView ivChongwuhomeTomao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * TabLayout found in the layout and stored as the library supplies it; pairing it with
   * vpBiaoqingbaoxq is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final TextView tvChongwuhomeMaoyu;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * Views arrive in the alphabetical order of their field names, not layout order; the subclass
   * picks each one from its bindings array to match, for example etChongwuhomeRenyu from slot 7.
   */
  protected FragmentChongwuhomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChongwuhomeRenyu, ImageView iv1, ImageView iv2,
      ImageView ivChongwuhomeMao, ImageView ivChongwuhomeMaosheng,
      ImageView ivChongwuhomeMaoshengsq, ImageView ivChongwuhomeMaoyumore,
      ImageView ivChongwuhomeRensheng, ImageView ivChongwuhomeRenshengsq,
      ImageView ivChongwuhomeTomao, LinearLayout ll1, RelativeLayout rl1,
      TabLayout tbBiaoqingbaomore, TextView tvChongwuhomeMaoyu, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChongwuhomeRenyu = etChongwuhomeRenyu;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivChongwuhomeMao = ivChongwuhomeMao;
    this.ivChongwuhomeMaosheng = ivChongwuhomeMaosheng;
    this.ivChongwuhomeMaoshengsq = ivChongwuhomeMaoshengsq;
    this.ivChongwuhomeMaoyumore = ivChongwuhomeMaoyumore;
    this.ivChongwuhomeRensheng = ivChongwuhomeRensheng;
    this.ivChongwuhomeRenshengsq = ivChongwuhomeRenshengsq;
    this.ivChongwuhomeTomao = ivChongwuhomeTomao;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.tvChongwuhomeMaoyu = tvChongwuhomeMaoyu;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static FragmentChongwuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never handle the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChongwuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with a non-null root the inflated view also
    // gets layout params from it.
    return ViewDataBinding.<FragmentChongwuhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_chongwuhome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChongwuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChongwuhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChongwuhomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_chongwuhome_layout, null, false, component);
  }

  public static FragmentChongwuhomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChongwuhomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout ID to a FragmentChongwuhomeLayoutBinding
    // subclass.
    return (FragmentChongwuhomeLayoutBinding)bind(component, view, R.layout.fragment_chongwuhome_layout);
  }
}
