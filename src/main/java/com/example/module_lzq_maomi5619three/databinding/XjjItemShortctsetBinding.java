/*
 * Binds the xjj_item_shortctset layout, whose root is a LinearLayout holding an image and two text
 * views. inflate creates the tree, and bind resolves pic, romm and tileme by id, failing with a
 * NullPointerException that names the first id not found.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_maomi5619three.R;

public final class XjjItemShortctsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView romm;

  @NonNull
  public final TextView tileme;

  @NonNull
  public final LinearLayout wendang;

  private XjjItemShortctsetBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull TextView romm, @NonNull TextView tileme, @NonNull LinearLayout wendang) {
    this.rootView = rootView;
    this.pic = pic;
    this.romm = romm;
    this.tileme = tileme;
    this.wendang = wendang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XjjItemShortctsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XjjItemShortctsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true adds the view by hand and
    // so requires a non-null parent.
    View root = inflater.inflate(R.layout.xjj_item_shortctset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XjjItemShortctsetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.romm;
      TextView romm = ViewBindings.findChildViewById(rootView, id);
      if (romm == null) {
        break missingId;
      }

      id = R.id.tileme;
      TextView tileme = ViewBindings.findChildViewById(rootView, id);
      if (tileme == null) {
        break missingId;
      }

      // wendang is not looked up by id: it is the root view itself, so the root and wendang fields
      // always refer to the same LinearLayout.
      LinearLayout wendang = (LinearLayout) rootView;

      return new XjjItemShortctsetBinding((LinearLayout) rootView, pic, romm, tileme, wendang);
    }
    // Reached only through a break, with id left at the failed lookup; for example, a layout
    // lacking romm reports the romm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
