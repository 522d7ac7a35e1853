/*
 * Turns a data-binding layout id and the root view's tag into the matching generated binding, and
 * maps a tag back to its layout id. It also hands the rest to lib_base's mapper through
 * collectDependencies.
 */
package com.torvato.module_home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.databinding.ActivityJijiushoucePageBindingImpl;
import com.torvato.module_home.databinding.HomeFragmentTab1BindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the module's data-binding layouts, home_fragment_tab1 and activity_jijiushouce_page. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final boolean tab1 = layoutId == R.layout.home_fragment_tab1;
    // Layout ids from other modules give null, which leaves them to other mappers.
    if (!tab1 && layoutId != R.layout.activity_jijiushouce_page) {
      return null;
    }
    // The tag names the layout and its configuration, and a root view without one cannot be bound.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (tab1 && "layout/home_fragment_tab1_0".equals(tag)) {
      return new HomeFragmentTab1BindingImpl(component, view);
    }
    if (!tab1 && "layout/activity_jijiushouce_page_0".equals(tag)) {
      return new ActivityJijiushoucePageBindingImpl(component, view);
    }
    // A tag that belongs to the other layout, or that has any suffix other than _0, is rejected
    // here.
    throw new IllegalArgumentException("The tag for " + (tab1 ? "home_fragment_tab1" : "activity_jijiushouce_page") + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/home_fragment_tab1_0".equals(tag)) {
      return R.layout.home_fragment_tab1;
    }
    // Unknown tags give 0, which is never a resource id.
    return "layout/activity_jijiushouce_page_0".equals(tag) ? R.layout.activity_jijiushouce_page : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, and every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }
}
