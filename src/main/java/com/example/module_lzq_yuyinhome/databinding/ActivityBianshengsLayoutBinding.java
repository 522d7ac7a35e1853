/*
 * Declares the data-binding type for activity_bianshengs_layout: one public final field per view
 * with an id, and static factories that inflate the layout or bind an existing view. The factories
 * only pass the layout id to ViewDataBinding, which creates the concrete binding.
 * ActivityBianshengsLayoutBindingImpl fills the fields from its bindings array through the
 * protected constructor. Callers get an instance from inflate or bind and then read the views
 * straight from the fields.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yuyinhome.R;

public abstract class ActivityBianshengsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBianshengsluzhisicon;

  /**
   * Held as an ImageView despite the ll prefix; the subclass casts the view in slot 2 to this
   * type.
   */
  @NonNull
  public final ImageView llBianshengsback;

  @NonNull
  public final LinearLayout llBianshengschongxin;

  @NonNull
  public final LinearLayout llBianshengsluzhisbaocun;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Held as a LinearLayout despite the rl prefix; the subclass casts slot 4 to this type.
   */
  @NonNull
  public final LinearLayout rlBianshengsluzhis;

  @NonNull
  public final RecyclerView rlcvBianshengsluzhistype;

  @NonNull
  public final SeekBar seekBarYindiao;

  @NonNull
  public final SeekBar seekBarYinsu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBianshengsluzhistimer;

  @NonNull
  public final TextView tvBianshengsluzhisyindiao;

  @NonNull
  public final TextView tvBianshengsluzhisyinsu;

  /**
   * Stores each view exactly as passed. The subclass supplies the views in this order, so adding
   * or removing a view means changing this parameter list and the subclass call together.
   */
  protected ActivityBianshengsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBianshengsluzhisicon, ImageView llBianshengsback, LinearLayout llBianshengschongxin,
      LinearLayout llBianshengsluzhisbaocun, RelativeLayout rl1, LinearLayout rlBianshengsluzhis,
      RecyclerView rlcvBianshengsluzhistype, SeekBar seekBarYindiao, SeekBar seekBarYinsu, TextView tv1,
      TextView tv3, TextView tvBianshengsluzhistimer, TextView tvBianshengsluzhisyindiao,
      TextView tvBianshengsluzhisyinsu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBianshengsluzhisicon = ivBianshengsluzhisicon;
    this.llBianshengsback = llBianshengsback;
    this.llBianshengschongxin = llBianshengschongxin;
    this.llBianshengsluzhisbaocun = llBianshengsluzhisbaocun;
    this.rl1 = rl1;
    this.rlBianshengsluzhis = rlBianshengsluzhis;
    this.rlcvBianshengsluzhistype = rlcvBianshengsluzhistype;
    this.seekBarYindiao = seekBarYindiao;
    this.seekBarYinsu = seekBarYinsu;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvBianshengsluzhistimer = tvBianshengsluzhistimer;
    this.tvBianshengsluzhisyindiao = tvBianshengsluzhisyindiao;
    this.tvBianshengsluzhisyinsu = tvBianshengsluzhisyinsu;
  }

  /**
   * Uses the default DataBindingUtil component; with attachToRoot true the inflated tree is added
   * to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBianshengsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; inflateInternal inflates
   * activity_bianshengs_layout and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityBianshengsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBianshengsLayoutBinding>inflateInternal(inflater, R.layout.activity_bianshengs_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityBianshengsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBianshengsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBianshengsLayoutBinding>inflateInternal(inflater, R.layout.activity_bianshengs_layout, null, false, component);
  }

  /**
   * The view passed in should be the root of an already inflated activity_bianshengs_layout; the
   * default component is used.
   */
  public static ActivityBianshengsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of ViewDataBinding.bind to this type, relying on the layout id passed
   * alongside the view.
   */
  @Deprecated
  public static ActivityBianshengsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBianshengsLayoutBinding)bind(component, view, R.layout.activity_bianshengs_layout);
  }
}
