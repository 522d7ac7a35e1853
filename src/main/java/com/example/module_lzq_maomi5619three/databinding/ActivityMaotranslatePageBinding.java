/*
 * Declares the typed views of activity_maotranslate_page (three ImageViews, a RecyclerView, a
 * TextView and two WaveViews) and the static methods that inflate the layout or attach to a view
 * already inflated from it. ActivityMaotranslatePageBindingImpl locates the views and passes them
 * to the protected constructor, which keeps each in a final field.
 */
package com.example.module_lzq_maomi5619three.databinding;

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
import com.waveview.WaveView;

import com.example.module_lzq_maomi5619three.R;

public abstract class ActivityMaotranslatePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaogouhomeMaosheng;

  @NonNull
  public final ImageView ivMaogouhomeRensheng;

  @NonNull
  public final ImageView ivMaogouhomenodata;

  @NonNull
  public final RecyclerView rlcvMaogouhome;

  @NonNull
  public final TextView tvQinglis;

  @NonNull
  public final WaveView wave1;

  @NonNull
  public final WaveView wave2;

  /**
   * _localFieldCount is the number of observed fields, and the Impl subclass passes 0. Each view
   * is stored once and never reassigned.
   */
  protected ActivityMaotranslatePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaogouhomeMaosheng, ImageView ivMaogouhomeRensheng, ImageView ivMaogouhomenodata, RecyclerView rlcvMaogouhome, TextView tvQinglis, WaveView wave1, WaveView wave2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaogouhomeMaosheng = ivMaogouhomeMaosheng;
    this.ivMaogouhomeRensheng = ivMaogouhomeRensheng;
    this.ivMaogouhomenodata = ivMaogouhomenodata;
    this.rlcvMaogouhome = rlcvMaogouhome;
    this.tvQinglis = tvQinglis;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @NonNull
  public static ActivityMaotranslatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMaotranslatePageBinding>inflateInternal(inflater, R.layout.activity_maotranslate_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaotranslatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes of the root element are not turned into
    // layout parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityMaotranslatePageBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout. The layout id tells the
    // binding library which binding to build.
    return (ActivityMaotranslatePageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_maotranslate_page);
  }
}
