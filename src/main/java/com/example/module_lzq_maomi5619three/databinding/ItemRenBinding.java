/*
 * Holds typed references to the views of the item_ren layout: inflate builds the view tree and
 * passes its root to bind, which looks up the three child views by id and wraps them together with
 * the root. A layout missing any of these ids fails at bind time with a NullPointerException
 * naming the resource, not later when a field is first used.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_maomi5619three.R;

public final class ItemRenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemgmaogouhomeReny1;

  @NonNull
  public final RelativeLayout ivItemgmaogouhomeReny2;

  @NonNull
  public final ImageView ivItemplays;

  private ItemRenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemgmaogouhomeReny1,
      @NonNull RelativeLayout ivItemgmaogouhomeReny2, @NonNull ImageView ivItemplays) {
    this.rootView = rootView;
    this.ivItemgmaogouhomeReny1 = ivItemgmaogouhomeReny1;
    this.ivItemgmaogouhomeReny2 = ivItemgmaogouhomeReny2;
    this.ivItemplays = ivItemplays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the view is
    // added by hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports the first child
    // that was not found.
    missingId: {
      id = R.id.iv_itemgmaogouhome_reny1;
      ImageView ivItemgmaogouhomeReny1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemgmaogouhomeReny1 == null) {
        break missingId;
      }

      id = R.id.iv_itemgmaogouhome_reny2;
      RelativeLayout ivItemgmaogouhomeReny2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemgmaogouhomeReny2 == null) {
        break missingId;
      }

      id = R.id.iv_itemplays;
      ImageView ivItemplays = ViewBindings.findChildViewById(rootView, id);
      if (ivItemplays == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so calling bind on a root of another type throws
      // ClassCastException.
      return new ItemRenBinding((RelativeLayout) rootView, ivItemgmaogouhomeReny1,
          ivItemgmaogouhomeReny2, ivItemplays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
