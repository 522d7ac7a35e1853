/*
 * Turns an inflated root view into this module's binding for either of its two layouts after
 * checking the view's tag, and maps tags back to layout ids. A lookup table translates layout
 * resource ids to small local numbers. Any layout missing from the table gets null, which leaves
 * it to another mapper. The mapper from lib_base is listed as a dependency.
 */
package com.example.module_zqc_gif;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_gif.databinding.FragmentMainMakeBindingImpl;
import com.example.module_zqc_gif.databinding.FragmentThirdBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the module's data-binding layouts, fragment_main_make and fragment_third. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMAINMAKE = 1;
  private static final int LAYOUT_FRAGMENTTHIRD = 2;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_make, LAYOUT_FRAGMENTMAINMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so the local numbers start at 1 and
    // 0 means a layout from elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case LAYOUT_FRAGMENTMAINMAKE:
        // Only the tag carried by this layout's root is accepted. Any other tag throws, and the
        // message includes the tag received.
        if ("layout/fragment_main_make_0".equals(tag)) {
          return new FragmentMainMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_make is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTTHIRD:
        if ("layout/fragment_third_0".equals(tag)) {
          return new FragmentThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form returns null for every layout id, so neither layout is bound through it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_main_make_0".equals(tag)) {
      return R.layout.fragment_main_make;
    }
    // An unknown tag gives 0, the same not-found value the lookup table uses.
    return "layout/fragment_third_0".equals(tag) ? R.layout.fragment_third : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known, since neither layout declares variables.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }
}
