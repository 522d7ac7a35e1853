/*
 * Wraps the dialog_center_layout layout: a RelativeLayout root holding two ImageViews and a
 * LinearLayout, found by ID. inflate creates the view tree and hands it to bind. bind looks up
 * each child in a fixed order and fails fast, reporting the first ID it cannot find. After bind
 * returns, all three child fields are non-null.
 */
package com.example.module_lzq_chongwufanyihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_chongwufanyihome.R;

public final class DialogCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogback;

  @NonNull
  public final ImageView ivDialogok;

  @NonNull
  public final LinearLayout lldialog1;

  private DialogCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogback, @NonNull ImageView ivDialogok,
      @NonNull LinearLayout lldialog1) {
    this.rootView = rootView;
    this.ivDialogback = ivDialogback;
    this.ivDialogok = ivDialogok;
    this.lldialog1 = lldialog1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other bindings here, it inflates detached and only then adds the view to parent, so
    // bind always receives the layout root; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID most recently looked up, so when a break leaves this block, id names
    // the view that was missing.
    missingId: {
      id = R.id.iv_dialogback;
      ImageView ivDialogback = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogback == null) {
        break missingId;
      }

      id = R.id.iv_dialogok;
      ImageView ivDialogok = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogok == null) {
        break missingId;
      }

      id = R.id.lldialog1;
      LinearLayout lldialog1 = ViewBindings.findChildViewById(rootView, id);
      if (lldialog1 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new DialogCenterLayoutBinding((RelativeLayout) rootView, ivDialogback, ivDialogok,
          lldialog1);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
