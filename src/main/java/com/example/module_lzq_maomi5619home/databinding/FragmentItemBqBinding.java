/*
 * View binding for a layout whose root is a RecyclerView: inflate or bind wraps the inflated root,
 * and because the root is itself the list, rootView and rvData hold the same RecyclerView
 * instance.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_lzq_maomi5619home.R;

public final class FragmentItemBqBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentItemBqBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBqBinding bind(@NonNull View rootView) {
    // The same view is cast to RecyclerView for both fields, so a root of any other type throws
    // ClassCastException.
    return new FragmentItemBqBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
