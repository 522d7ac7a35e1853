/*
 * Declares the data-binding type for activity_yuyinxq_layout, holding one public final reference
 * per view with an id. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding. That binding fills the fields through the
 * protected constructor, and callers then read the views directly from the fields. All fields are
 * final, so each reference stays fixed for the life of the binding.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_yuyinhome.R;

public abstract class ActivityYuyinxqLayoutBinding extends ViewDataBinding {
  /**
   * Held as a FrameLayout; this type fills no content into it.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivYuyinxqBack;

  @NonNull
  public final ImageView ivYuyinxqFenxiang;

  @NonNull
  public final ImageView ivYuyinxqIcon;

  @NonNull
  public final ImageView ivYuyinxqOpen;

  @NonNull
  public final ImageView ivYuyinxqTishi;

  /**
   * ivYuyinxqType1, ivYuyinxqType2 and ivYuyinxqType3 are three separate image views, each with
   * its own field.
   */
  @NonNull
  public final ImageView ivYuyinxqType1;

  @NonNull
  public final ImageView ivYuyinxqType2;

  @NonNull
  public final ImageView ivYuyinxqType3;

  @NonNull
  public final LinearLayout llYuyinxqTypes;

  @NonNull
  public final RelativeLayout rlYuyinxqIcon;

  @NonNull
  public final RecyclerView rlcvYuyinxq;

  @NonNull
  public final TextView tvYuyinxqTitle;

  @NonNull
  public final TextView tvYuyinxqTitle2;

  /**
   * Assigns each view argument to the field of the same name. The subclass must pass the views in
   * exactly this order, because the fields are final and cannot be reassigned later.
   */
  protected ActivityYuyinxqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivYuyinxqBack, ImageView ivYuyinxqFenxiang,
      ImageView ivYuyinxqIcon, ImageView ivYuyinxqOpen, ImageView ivYuyinxqTishi,
      ImageView ivYuyinxqType1, ImageView ivYuyinxqType2, ImageView ivYuyinxqType3,
      LinearLayout llYuyinxqTypes, RelativeLayout rlYuyinxqIcon, RecyclerView rlcvYuyinxq,
      TextView tvYuyinxqTitle, TextView tvYuyinxqTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivYuyinxqBack = ivYuyinxqBack;
    this.ivYuyinxqFenxiang = ivYuyinxqFenxiang;
    this.ivYuyinxqIcon = ivYuyinxqIcon;
    this.ivYuyinxqOpen = ivYuyinxqOpen;
    this.ivYuyinxqTishi = ivYuyinxqTishi;
    this.ivYuyinxqType1 = ivYuyinxqType1;
    this.ivYuyinxqType2 = ivYuyinxqType2;
    this.ivYuyinxqType3 = ivYuyinxqType3;
    this.llYuyinxqTypes = llYuyinxqTypes;
    this.rlYuyinxqIcon = rlYuyinxqIcon;
    this.rlcvYuyinxq = rlcvYuyinxq;
    this.tvYuyinxqTitle = tvYuyinxqTitle;
    this.tvYuyinxqTitle2 = tvYuyinxqTitle2;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root, and
   * false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityYuyinxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates activity_yuyinxq_layout and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityYuyinxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYuyinxqLayoutBinding>inflateInternal(inflater, R.layout.activity_yuyinxq_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place getRoot() in the view
   * hierarchy.
   */
  @NonNull
  public static ActivityYuyinxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityYuyinxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYuyinxqLayoutBinding>inflateInternal(inflater, R.layout.activity_yuyinxq_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_yuyinxq_layout, using the default component.
   */
  public static ActivityYuyinxqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of ViewDataBinding.bind to this type, relying on the layout id passed
   * with the view.
   */
  @Deprecated
  public static ActivityYuyinxqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYuyinxqLayoutBinding)bind(component, view, R.layout.activity_yuyinxq_layout);
  }
}
