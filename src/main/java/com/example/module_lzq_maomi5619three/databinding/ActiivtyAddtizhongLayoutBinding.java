/*
 * Holds typed references to the ten views of layout actiivty_addtizhong_layout: one EditText,
 * three ImageViews, two LinearLayouts, a DateTimePicker and three TextViews.
 * ActiivtyAddtizhongLayoutBindingImpl finds them and passes them to the protected constructor,
 * which stores each in a public final field. Screens obtain an instance from inflate or bind.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.loper7.date_time_picker.DateTimePicker;

import com.example.module_lzq_maomi5619three.R;

public abstract class ActiivtyAddtizhongLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddchongwurijititle;

  @NonNull
  public final ImageView ivAddchongwurijiback;

  @NonNull
  public final ImageView ivAddmaomirijibaocun;

  @NonNull
  public final ImageView ivShanchu;

  @NonNull
  public final LinearLayout llAddtixingbg;

  @NonNull
  public final LinearLayout llDatexuanze;

  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final TextView tvAddchongwurijidates;

  @NonNull
  public final TextView tvDatequxiao;

  @NonNull
  public final TextView tvDatexuanze;

  /**
   * The view arguments must come in this order, matching the casts in the subclass.
   * _localFieldCount is the count of observed fields, which the subclass gives as 0.
   */
  protected ActiivtyAddtizhongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddchongwurijititle, ImageView ivAddchongwurijiback, ImageView ivAddmaomirijibaocun, ImageView ivShanchu, LinearLayout llAddtixingbg, LinearLayout llDatexuanze, DateTimePicker picker, TextView tvAddchongwurijidates, TextView tvDatequxiao, TextView tvDatexuanze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddchongwurijititle = etAddchongwurijititle;
    this.ivAddchongwurijiback = ivAddchongwurijiback;
    this.ivAddmaomirijibaocun = ivAddmaomirijibaocun;
    this.ivShanchu = ivShanchu;
    this.llAddtixingbg = llAddtixingbg;
    this.llDatexuanze = llDatexuanze;
    this.picker = picker;
    this.tvAddchongwurijidates = tvAddchongwurijidates;
    this.tvDatequxiao = tvDatequxiao;
    this.tvDatexuanze = tvDatexuanze;
  }

  @NonNull
  public static ActiivtyAddtizhongLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.actiivty_addtizhong_layout with the default DataBindingComponent, and
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<ActiivtyAddtizhongLayoutBinding>inflateInternal(inflater, R.layout.actiivty_addtizhong_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyAddtizhongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the view has no parent layout parameters and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  public static ActiivtyAddtizhongLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from actiivty_addtizhong_layout.
    return (ActiivtyAddtizhongLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_addtizhong_layout);
  }
}
