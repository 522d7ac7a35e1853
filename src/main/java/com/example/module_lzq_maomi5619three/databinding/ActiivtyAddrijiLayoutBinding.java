/*
 * Holds typed references to the six views of layout actiivty_addriji_layout: two EditTexts and
 * four ImageViews. ActiivtyAddrijiLayoutBindingImpl finds them and passes them to the protected
 * constructor, which keeps each in a public final field. Callers reach an instance through inflate
 * or bind.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619three.R;

public abstract class ActiivtyAddrijiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddchongwurijicontents;

  @NonNull
  public final EditText etAddchongwurijititle;

  @NonNull
  public final ImageView ivAddchongwurijiback;

  @NonNull
  public final ImageView ivAddchongwurijiicon;

  @NonNull
  public final ImageView ivAddmaomirijibaocun;

  @NonNull
  public final ImageView ivShanchu;

  /**
   * Arguments are stored as given, in the same order the subclass passes them. _localFieldCount is
   * the number of observed fields, which is 0 for this layout's subclass.
   */
  protected ActiivtyAddrijiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddchongwurijicontents, EditText etAddchongwurijititle, ImageView ivAddchongwurijiback, ImageView ivAddchongwurijiicon, ImageView ivAddmaomirijibaocun, ImageView ivShanchu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddchongwurijicontents = etAddchongwurijicontents;
    this.etAddchongwurijititle = etAddchongwurijititle;
    this.ivAddchongwurijiback = ivAddchongwurijiback;
    this.ivAddchongwurijiicon = ivAddchongwurijiicon;
    this.ivAddmaomirijibaocun = ivAddmaomirijibaocun;
    this.ivShanchu = ivShanchu;
  }

  @NonNull
  public static ActiivtyAddrijiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActiivtyAddrijiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_addriji_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyAddrijiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ActiivtyAddrijiLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from actiivty_addriji_layout.
    return (ActiivtyAddrijiLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actiivty_addriji_layout);
  }
}
