/*
 * Holds typed references to the nineteen views of layout activity_addmaomodata_layout: two
 * EditTexts, five ImageViews, three LinearLayouts, a DateTimePicker, four RelativeLayouts and four
 * TextViews. A subclass looks the views up and passes them to the protected constructor, which
 * stores each in a public final field. Code working with the screen reads the fields directly
 * instead of searching the view tree. Instances come from the inflate methods or from bind.
 */
package com.example.module_lzq_maomi5619three.databinding;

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
import com.loper7.date_time_picker.DateTimePicker;

import com.example.module_lzq_maomi5619three.R;

public abstract class ActivityAddmaomodataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddmaominame;

  @NonNull
  public final EditText etAddmaomipinzhong;

  @NonNull
  public final ImageView ivAddmaomiback;

  @NonNull
  public final ImageView ivAddmaomibaocun;

  @NonNull
  public final ImageView ivAddmaomiicon;

  @NonNull
  public final ImageView ivAddmaominan;

  @NonNull
  public final ImageView ivAddmaominv;

  @NonNull
  public final LinearLayout llAddmaomidataChusheng;

  @NonNull
  public final LinearLayout llAddmaomidataDaojia;

  @NonNull
  public final LinearLayout llDatexuanze;

  /**
   * The date picker is the com.loper7 DateTimePicker widget rather than a framework view.
   */
  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final RelativeLayout rlAddmaomibuzaishenbian;

  @NonNull
  public final RelativeLayout rlAddmaomiweijueyu;

  @NonNull
  public final RelativeLayout rlAddmaomiyijueyu;

  @NonNull
  public final RelativeLayout rlAddmaomizaishenbian;

  @NonNull
  public final TextView tvAddmaomichusheng;

  @NonNull
  public final TextView tvAddmaomidaojia;

  @NonNull
  public final TextView tvDatequxiao;

  @NonNull
  public final TextView tvDatexuanze;

  /**
   * The nineteen view arguments must arrive in this exact order, because several share a type and
   * a swap would compile yet wire the wrong view. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityAddmaomodataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddmaominame, EditText etAddmaomipinzhong, ImageView ivAddmaomiback, ImageView ivAddmaomibaocun, ImageView ivAddmaomiicon, ImageView ivAddmaominan, ImageView ivAddmaominv, LinearLayout llAddmaomidataChusheng, LinearLayout llAddmaomidataDaojia, LinearLayout llDatexuanze, DateTimePicker picker, RelativeLayout rlAddmaomibuzaishenbian, RelativeLayout rlAddmaomiweijueyu, RelativeLayout rlAddmaomiyijueyu, RelativeLayout rlAddmaomizaishenbian, TextView tvAddmaomichusheng, TextView tvAddmaomidaojia, TextView tvDatequxiao, TextView tvDatexuanze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddmaominame = etAddmaominame;
    this.etAddmaomipinzhong = etAddmaomipinzhong;
    this.ivAddmaomiback = ivAddmaomiback;
    this.ivAddmaomibaocun = ivAddmaomibaocun;
    this.ivAddmaomiicon = ivAddmaomiicon;
    this.ivAddmaominan = ivAddmaominan;
    this.ivAddmaominv = ivAddmaominv;
    this.llAddmaomidataChusheng = llAddmaomidataChusheng;
    this.llAddmaomidataDaojia = llAddmaomidataDaojia;
    this.llDatexuanze = llDatexuanze;
    this.picker = picker;
    this.rlAddmaomibuzaishenbian = rlAddmaomibuzaishenbian;
    this.rlAddmaomiweijueyu = rlAddmaomiweijueyu;
    this.rlAddmaomiyijueyu = rlAddmaomiyijueyu;
    this.rlAddmaomizaishenbian = rlAddmaomizaishenbian;
    this.tvAddmaomichusheng = tvAddmaomichusheng;
    this.tvAddmaomidaojia = tvAddmaomidaojia;
    this.tvDatequxiao = tvDatequxiao;
    this.tvDatexuanze = tvDatexuanze;
  }

  @NonNull
  public static ActivityAddmaomodataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_addmaomodata_layout with the default DataBindingComponent, and
    // when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ActivityAddmaomodataLayoutBinding>inflateInternal(inflater, R.layout.activity_addmaomodata_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddmaomodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false leaves the view unattached and without parent layout parameters, so
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAddmaomodataLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_addmaomodata_layout, and the cast assumes the
    // library returns this binding type for it.
    return (ActivityAddmaomodataLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addmaomodata_layout);
  }
}
