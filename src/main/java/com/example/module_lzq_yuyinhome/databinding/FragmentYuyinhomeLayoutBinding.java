/*
 * Gives callers typed references to the views of the home tab layout: one FrameLayout, one
 * RelativeLayout and three RecyclerViews.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_yuyinhome_layout. Every field is a final, non-null view from that layout, set
 * once in the constructor.
 */
public abstract class FragmentYuyinhomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final RelativeLayout rlYuyinhomebianshengqi;

  @NonNull
  public final RecyclerView rlcvYuyinhomeHuobao;

  @NonNull
  public final RecyclerView rlcvYuyinhomeTuijian;

  @NonNull
  public final RecyclerView rlcvYuyinhomeXihuan;

  /**
   * The view arguments come sorted by field name, which is not the order of the slots the subclass
   * found them in. The subclass therefore has to match each argument to its view by id, not by
   * position. It passes _localFieldCount as 0.
   */
  protected FragmentYuyinhomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout informationFlowContainer, RelativeLayout rlYuyinhomebianshengqi,
      RecyclerView rlcvYuyinhomeHuobao, RecyclerView rlcvYuyinhomeTuijian,
      RecyclerView rlcvYuyinhomeXihuan) {
    // The base class gets the root and the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.rlYuyinhomebianshengqi = rlYuyinhomebianshengqi;
    this.rlcvYuyinhomeHuobao = rlcvYuyinhomeHuobao;
    this.rlcvYuyinhomeTuijian = rlcvYuyinhomeTuijian;
    this.rlcvYuyinhomeXihuan = rlcvYuyinhomeXihuan;
  }
}
