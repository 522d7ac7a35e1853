/*
 * Gives typed access to the make screen's views and two ways to get the binding: inflating the
 * layout anew, or binding a root view that was already inflated. Both use the default binding
 * component. Both end in the module's mapper, which picks the implementation by layout id and
 * checks the root's tag.
 */
package com.example.module_zqc_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_gif.R;

/** Binding for fragment_main_make: the banner slot and the four make entries. */
public abstract class FragmentMainMakeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView headPortraitMake;

  @NonNull
  public final ImageView imgToGif;

  @NonNull
  public final ImageView makeMeme;

  @NonNull
  public final ImageView videoToGif;

  /**
   * Parameters come sorted by field name, and the implementation passes each one from the slot its
   * view id maps to.
   */
  protected FragmentMainMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView headPortraitMake, ImageView imgToGif, ImageView makeMeme,
      ImageView videoToGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.headPortraitMake = headPortraitMake;
    this.imgToGif = imgToGif;
    this.makeMeme = makeMeme;
    this.videoToGif = videoToGif;
  }

  @NonNull
  public static FragmentMainMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMainMakeBinding>inflateInternal(inflater, R.layout.fragment_main_make, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainMakeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_main_make layout, because the mapper throws on any
    // other tag.
    return (FragmentMainMakeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_make);
  }
}
