/*
 * Maps this module's three data-bound layouts to their binding classes and back. getDataBinder
 * turns a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId does the reverse lookup, from tag to resource id.
 * convertBrIdToString names the variable ids declared in BR, and collectDependencies supplies the
 * mappers of the libraries whose layouts must also resolve.
 */
package com.example.module_lzq_yuyinhome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yuyinhome.databinding.ActivityBianshengsLayoutBindingImpl;
import com.example.module_lzq_yuyinhome.databinding.ActivityYuyinxqLayoutBindingImpl;
import com.example.module_lzq_yuyinhome.databinding.FragmentYuyinhomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because a SparseIntArray lookup returns 0 for a missing key, so 0 can
   * mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBIANSHENGSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYYUYINXQLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTYUYINHOMELAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bianshengs_layout, LAYOUT_ACTIVITYBIANSHENGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuyinxq_layout, LAYOUT_ACTIVITYYUYINXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yuyinhome_layout, LAYOUT_FRAGMENTYUYINHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_yuyinxq_layout gives 2, while a layout id from another module
    // gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matching layout id is not enough on its own; the binding is built only when the view
      // carries the tag that identifies the layout variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIANSHENGSLAYOUT: {
          if ("layout/activity_bianshengs_layout_0".equals(tag)) {
            return new ActivityBianshengsLayoutBindingImpl(component, view);
          }
          // The layout id is known but the tag differs from the expected string, so the view is
          // rejected rather than bound as the wrong class.
          throw new IllegalArgumentException("The tag for activity_bianshengs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUYINXQLAYOUT: {
          if ("layout/activity_yuyinxq_layout_0".equals(tag)) {
            return new ActivityYuyinxqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuyinxq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYUYINHOMELAYOUT: {
          if ("layout/fragment_yuyinhome_layout_0".equals(tag)) {
            return new FragmentYuyinhomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yuyinhome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_yuyinhome_layout_0" yields R.layout.fragment_yuyinhome_layout;
    // unknown tags give 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 2 yields "viewModel"; ids outside 0 to 2 return null, since SparseArray.get has
    // no entry for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four library mappers are returned alongside this one, so layouts from those libraries
    // can be resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These keys must stay equal to the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_bianshengs_layout_0", com.example.module_lzq_yuyinhome.R.layout.activity_bianshengs_layout);
      sKeys.put("layout/activity_yuyinxq_layout_0", com.example.module_lzq_yuyinhome.R.layout.activity_yuyinxq_layout);
      sKeys.put("layout/fragment_yuyinhome_layout_0", com.example.module_lzq_yuyinhome.R.layout.fragment_yuyinhome_layout);
    }
  }
}
