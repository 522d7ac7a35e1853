/*
 * Resolves only fragment_host_home: that id plus a root tagged for it yields the binding. Any
 * other id gives null, so a merged mapper tries the next one. getLayoutId maps the tag back, with
 * 0 meaning unknown.
 */
package com.example.module_dyk_host;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.databinding.FragmentHostHomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the module's one data-binding layout, fragment_host_home. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_host_home) {
      return null;
    }
    final Object tag = view.getTag();
    // A root with no tag did not come from a data-binding layout, so this throws rather than
    // returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/fragment_host_home_0".equals(tag)) {
      return new FragmentHostHomeBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_host_home is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so the multi-view form never finds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_host_home_0".equals(tag) ? R.layout.fragment_host_home : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // lib_base is reported as this module's one dependency mapper.
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }
}
