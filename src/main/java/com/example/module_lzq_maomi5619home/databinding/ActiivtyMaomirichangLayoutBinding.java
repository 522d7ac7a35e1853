/*
 * Typed view holder for R.layout.actiivty_maomirichang_layout, with eleven ImageViews, five
 * RecyclerViews and one TextView as public final fields. The constructor only stores what a
 * subclass passes in. The static inflate and bind methods hand the layout id and DataBindingUtil's
 * default component to ViewDataBinding, which creates the concrete binding. Callers use inflate
 * when building the views and bind when the layout is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maomi5619home.R;

public abstract class ActiivtyMaomirichangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaomirichangDaojiaadd;

  @NonNull
  public final ImageView ivMaomirichangDaojiano;

  @NonNull
  public final ImageView ivMaomirichangQuchongadd;

  @NonNull
  public final ImageView ivMaomirichangQuchongno;

  @NonNull
  public final ImageView ivMaomirichangShengriadd;

  @NonNull
  public final ImageView ivMaomirichangShengrinodata;

  @NonNull
  public final ImageView ivMaomirichangXizaono;

  @NonNull
  public final ImageView ivMaomirichangXizaonoadd;

  @NonNull
  public final ImageView ivMaomirichangback;

  @NonNull
  public final ImageView ivYichuthreeShangzhou;

  @NonNull
  public final ImageView ivYichuthreeXiazhou;

  /**
   * The RecyclerViews get no adapter or layout manager here, so a caller must set both before any
   * list can show.
   */
  @NonNull
  public final RecyclerView rlcvMaomirichangDaojia;

  @NonNull
  public final RecyclerView rlcvMaomirichangQuchong;

  @NonNull
  public final RecyclerView rlcvMaomirichangShengri;

  @NonNull
  public final RecyclerView rlcvMaomirichangXizao;

  @NonNull
  public final RecyclerView rlcvYichuthreeDate;

  @NonNull
  public final TextView tvChuangyedate;

  /**
   * Views arrive in alphabetical field order, not layout order, and are stored by position. Eleven
   * of them share the ImageView type, so a subclass that swaps two arguments still compiles but
   * wires the wrong view.
   */
  protected ActiivtyMaomirichangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaomirichangDaojiaadd, ImageView ivMaomirichangDaojiano, ImageView ivMaomirichangQuchongadd, ImageView ivMaomirichangQuchongno, ImageView ivMaomirichangShengriadd, ImageView ivMaomirichangShengrinodata, ImageView ivMaomirichangXizaono, ImageView ivMaomirichangXizaonoadd, ImageView ivMaomirichangback, ImageView ivYichuthreeShangzhou, ImageView ivYichuthreeXiazhou, RecyclerView rlcvMaomirichangDaojia, RecyclerView rlcvMaomirichangQuchong, RecyclerView rlcvMaomirichangShengri, RecyclerView rlcvMaomirichangXizao, RecyclerView rlcvYichuthreeDate, TextView tvChuangyedate) {
    // _localFieldCount is how many observable fields the base class tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaomirichangDaojiaadd = ivMaomirichangDaojiaadd;
    this.ivMaomirichangDaojiano = ivMaomirichangDaojiano;
    this.ivMaomirichangQuchongadd = ivMaomirichangQuchongadd;
    this.ivMaomirichangQuchongno = ivMaomirichangQuchongno;
    this.ivMaomirichangShengriadd = ivMaomirichangShengriadd;
    this.ivMaomirichangShengrinodata = ivMaomirichangShengrinodata;
    this.ivMaomirichangXizaono = ivMaomirichangXizaono;
    this.ivMaomirichangXizaonoadd = ivMaomirichangXizaonoadd;
    this.ivMaomirichangback = ivMaomirichangback;
    this.ivYichuthreeShangzhou = ivYichuthreeShangzhou;
    this.ivYichuthreeXiazhou = ivYichuthreeXiazhou;
    this.rlcvMaomirichangDaojia = rlcvMaomirichangDaojia;
    this.rlcvMaomirichangQuchong = rlcvMaomirichangQuchong;
    this.rlcvMaomirichangShengri = rlcvMaomirichangShengri;
    this.rlcvMaomirichangXizao = rlcvMaomirichangXizao;
    this.rlcvYichuthreeDate = rlcvYichuthreeDate;
    this.tvChuangyedate = tvChuangyedate;
  }

  @NonNull
  public static ActiivtyMaomirichangLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root with false
    // still lends its layout parameters to the inflated root.
    return ViewDataBinding.<ActiivtyMaomirichangLayoutBinding>inflateInternal(inflater, R.layout.actiivty_maomirichang_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyMaomirichangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActiivtyMaomirichangLayoutBinding bind(@NonNull View view) {
    // Passes this layout's id, so the given view is expected to be the root of an inflated
    // actiivty_maomirichang_layout.
    return (ActiivtyMaomirichangLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_maomirichang_layout);
  }
}
