/*
 * Declares the typed views of fragment_maomithree_layout: six ImageViews, seven RelativeLayouts,
 * two RecyclerViews and ten TextViews. It also provides static methods that inflate the layout or
 * attach to a view already inflated from it. FragmentMaomithreeLayoutBindingImpl finds the views
 * and hands them to the protected constructor, which stores each one in a final field. Callers
 * reach the views through these fields instead of looking them up by id.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maomi5619three.R;

public abstract class FragmentMaomithreeLayoutBinding extends ViewDataBinding {
  /**
   * Field names are the view ids in camel case, so iv_addchongwudate becomes ivAddchongwudate,
   * filled from slot 3 of the Impl's table. Each field is non-null as annotated and is never
   * reassigned.
   */
  @NonNull
  public final ImageView ivAddchongwudate;

  @NonNull
  public final ImageView ivMaomithreeShanchu1;

  @NonNull
  public final ImageView ivMaomithreeShanchu2;

  @NonNull
  public final ImageView ivMaomithreeXingbieicon;

  @NonNull
  public final ImageView ivMaomithreeadd;

  @NonNull
  public final ImageView ivMaomithreenodata;

  @NonNull
  public final RelativeLayout rlMaomidatas1;

  @NonNull
  public final RelativeLayout rlMaomidatas2;

  /**
   * Four RelativeLayouts here share a suffix with a TextView (rijibg, tixingbg, tizhonggbg,
   * binglibg). In the Impl, each one's slot is one less than its TextView's; for example, rijibg
   * uses slots 15 and 16.
   */
  @NonNull
  public final RelativeLayout rlMaomithreeBinglibg;

  @NonNull
  public final RelativeLayout rlMaomithreeRijibg;

  @NonNull
  public final RelativeLayout rlMaomithreeTixingbg;

  @NonNull
  public final RelativeLayout rlMaomithreeTizhonggbg;

  @NonNull
  public final RelativeLayout rlMomo;

  /**
   * These are two separate lists: rlcvChongwuthreeData comes from slot 1 and rlcvMaomithreeData
   * from slot 23. Both have the same type, so swapping the two constructor arguments would swap
   * the lists without any error.
   */
  @NonNull
  public final RecyclerView rlcvChongwuthreeData;

  @NonNull
  public final RecyclerView rlcvMaomithreeData;

  @NonNull
  public final TextView tvMaomithreeBinglibg;

  @NonNull
  public final TextView tvMaomithreeJueyu;

  @NonNull
  public final TextView tvMaomithreeNianning;

  @NonNull
  public final TextView tvMaomithreeRijibg;

  @NonNull
  public final TextView tvMaomithreeTixingbg;

  @NonNull
  public final TextView tvMaomithreeTizhonggbg;

  @NonNull
  public final TextView tvMaomithreeZhuangtai;

  @NonNull
  public final TextView tvMaomonodata;

  @NonNull
  public final TextView tvMaomothreeName;

  @NonNull
  public final TextView tvMaomothreePinzhong;

  /**
   * Parameters are ordered by field name, which differs from the slot order the Impl uses. The
   * Impl must cast each slot to the type of the parameter it fills, or construction fails with a
   * ClassCastException.
   */
  protected FragmentMaomithreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddchongwudate, ImageView ivMaomithreeShanchu1, ImageView ivMaomithreeShanchu2, ImageView ivMaomithreeXingbieicon, ImageView ivMaomithreeadd, ImageView ivMaomithreenodata, RelativeLayout rlMaomidatas1, RelativeLayout rlMaomidatas2, RelativeLayout rlMaomithreeBinglibg, RelativeLayout rlMaomithreeRijibg, RelativeLayout rlMaomithreeTixingbg, RelativeLayout rlMaomithreeTizhonggbg, RelativeLayout rlMomo, RecyclerView rlcvChongwuthreeData, RecyclerView rlcvMaomithreeData, TextView tvMaomithreeBinglibg, TextView tvMaomithreeJueyu, TextView tvMaomithreeNianning, TextView tvMaomithreeRijibg, TextView tvMaomithreeTixingbg, TextView tvMaomithreeTizhonggbg, TextView tvMaomithreeZhuangtai, TextView tvMaomonodata, TextView tvMaomothreeName, TextView tvMaomothreePinzhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddchongwudate = ivAddchongwudate;
    this.ivMaomithreeShanchu1 = ivMaomithreeShanchu1;
    this.ivMaomithreeShanchu2 = ivMaomithreeShanchu2;
    this.ivMaomithreeXingbieicon = ivMaomithreeXingbieicon;
    this.ivMaomithreeadd = ivMaomithreeadd;
    this.ivMaomithreenodata = ivMaomithreenodata;
    this.rlMaomidatas1 = rlMaomidatas1;
    this.rlMaomidatas2 = rlMaomidatas2;
    this.rlMaomithreeBinglibg = rlMaomithreeBinglibg;
    this.rlMaomithreeRijibg = rlMaomithreeRijibg;
    this.rlMaomithreeTixingbg = rlMaomithreeTixingbg;
    this.rlMaomithreeTizhonggbg = rlMaomithreeTizhonggbg;
    this.rlMomo = rlMomo;
    this.rlcvChongwuthreeData = rlcvChongwuthreeData;
    this.rlcvMaomithreeData = rlcvMaomithreeData;
    this.tvMaomithreeBinglibg = tvMaomithreeBinglibg;
    this.tvMaomithreeJueyu = tvMaomithreeJueyu;
    this.tvMaomithreeNianning = tvMaomithreeNianning;
    this.tvMaomithreeRijibg = tvMaomithreeRijibg;
    this.tvMaomithreeTixingbg = tvMaomithreeTixingbg;
    this.tvMaomithreeTizhonggbg = tvMaomithreeTizhonggbg;
    this.tvMaomithreeZhuangtai = tvMaomithreeZhuangtai;
    this.tvMaomonodata = tvMaomonodata;
    this.tvMaomothreeName = tvMaomothreeName;
    this.tvMaomothreePinzhong = tvMaomothreePinzhong;
  }

  @NonNull
  public static FragmentMaomithreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is the only link between this class and its XML. attachToRoot decides whether
    // the inflated tree is added to root.
    return ViewDataBinding.<FragmentMaomithreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_maomithree_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaomithreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMaomithreeLayoutBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from fragment_maomithree_layout, using the
    // default binding component.
    return (FragmentMaomithreeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maomithree_layout);
  }
}
