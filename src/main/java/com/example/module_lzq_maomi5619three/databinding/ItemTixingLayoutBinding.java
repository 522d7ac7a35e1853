/*
 * Wraps the item_tixing_layout view tree in typed fields: one image and two text views under a
 * RelativeLayout root. Either inflate overload produces the tree and hands it to bind, which
 * resolves each child id in turn and builds the binding only when all three exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_maomi5619three.R;

public final class ItemTixingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemtixingbainji;

  @NonNull
  public final TextView tvItemtixingdate;

  @NonNull
  public final TextView tvItemtixingtitle;

  private ItemTixingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemtixingbainji, @NonNull TextView tvItemtixingdate,
      @NonNull TextView tvItemtixingtitle) {
    this.rootView = rootView;
    this.ivItemtixingbainji = ivItemtixingbainji;
    this.tvItemtixingdate = tvItemtixingdate;
    this.tvItemtixingtitle = tvItemtixingtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take the parent's layout params without being
    // added yet; with attachToParent true, parent must not be null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_tixing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the code breaks out of this block with id still set to that
    // child's id, so the message below names exactly that resource.
    missingId: {
      id = R.id.iv_itemtixingbainji;
      ImageView ivItemtixingbainji = ViewBindings.findChildViewById(rootView, id);
      if (ivItemtixingbainji == null) {
        break missingId;
      }

      id = R.id.tv_itemtixingdate;
      TextView tvItemtixingdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemtixingdate == null) {
        break missingId;
      }

      id = R.id.tv_itemtixingtitle;
      TextView tvItemtixingtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemtixingtitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a RelativeLayout fails the
      // cast here.
      return new ItemTixingLayoutBinding((RelativeLayout) rootView, ivItemtixingbainji,
          tvItemtixingdate, tvItemtixingtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
