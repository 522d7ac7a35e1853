/*
 * Tells the data-binding runtime which binding class to build for two layouts, matching first on
 * the layout id and then on the root view's tag. getDataBinder and getLayoutId recognise only the
 * tags layout/activity_addhuaxiao_layout_0 and layout/activity_addrichang_layout1_0.
 * collectDependencies adds two library mappers so that their layouts resolve as well.
 */
package com.example.module_lzq_maoyutwo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maoyutwo.databinding.ActivityAddhuaxiaoLayoutBindingImpl;
import com.example.module_lzq_maoyutwo.databinding.ActivityAddrichangLayout1BindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the module's data-binding layouts, activity_addhuaxiao_layout and activity_addrichang_layout1. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final boolean huaxiao = layoutId == R.layout.activity_addhuaxiao_layout;
    // Any other layout id gives null rather than an error, which leaves that layout to the other
    // mappers.
    if (!huaxiao && layoutId != R.layout.activity_addrichang_layout1) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (huaxiao && "layout/activity_addhuaxiao_layout_0".equals(tag)) {
      return new ActivityAddhuaxiaoLayoutBindingImpl(component, view);
    }
    if (!huaxiao && "layout/activity_addrichang_layout1_0".equals(tag)) {
      return new ActivityAddrichangLayout1BindingImpl(component, view);
    }
    // Reached when the tag belongs to the other layout. For example, layout id
    // activity_addrichang_layout1 with tag layout/activity_addhuaxiao_layout_0 ends here, and the
    // message names activity_addrichang_layout1.
    throw new IllegalArgumentException("The tag for " + (huaxiao ? "activity_addhuaxiao_layout" : "activity_addrichang_layout1") + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both layouts have a single LinearLayout root and are served by the single-view overload.
    // This form returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_addhuaxiao_layout_0".equals(tag)) {
      return R.layout.activity_addhuaxiao_layout;
    }
    // 0 stands for a tag that neither layout uses.
    return "layout/activity_addrichang_layout1_0".equals(tag) ? R.layout.activity_addrichang_layout1 : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the _all id, has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }
}
