/*
 * Base binding that exposes the back image and the list of activity_zhinanmore_layout to the
 * screen. ActivityZhinanmoreLayoutBindingImpl finds both views and passes them in.
 */
package com.example.module_lzq_chongwuzhishi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for R.layout.activity_zhinanmore_layout with the views the screen uses.
 */
public abstract class ActivityZhinanmoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZhinanmoreback;

  @NonNull
  public final RecyclerView rlcvZhinanmore;

  /**
   * The views arrive already found, the back image first and then the list.
   */
  protected ActivityZhinanmoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZhinanmoreback, RecyclerView rlcvZhinanmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZhinanmoreback = ivZhinanmoreback;
    this.rlcvZhinanmore = rlcvZhinanmore;
  }
}
