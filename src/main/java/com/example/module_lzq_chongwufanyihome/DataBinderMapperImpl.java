/*
 * Maps a view inflated from one of three layouts in this module to the binding class for that
 * layout. A static table turns each layout resource id into a small local constant, and
 * getDataBinder switches on that constant and checks the root view's tag before building the
 * matching binding. getLayoutId goes the other way, from a tag string to the layout resource id.
 * convertBrIdToString turns property ids back into their names. collectDependencies lists mappers
 * from four other libraries and modules, so their layouts can be resolved as well.
 */
package com.example.module_lzq_chongwufanyihome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_chongwufanyihome.databinding.ActivitiyMaoyumoreLayoutBindingImpl;
import com.example.module_lzq_chongwufanyihome.databinding.FragmentChongwuhomeLayoutBindingImpl;
import com.example.module_lzq_chongwufanyihome.databinding.ListfragmentmghomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITIYMAOYUMORELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTCHONGWUHOMELAYOUT = 2;

  private static final int LAYOUT_LISTFRAGMENTMGHOMELAYOUT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * treat 0 as "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_chongwufanyihome.R.layout.activitiy_maoyumore_layout, LAYOUT_ACTIVITIYMAOYUMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_chongwufanyihome.R.layout.fragment_chongwuhome_layout, LAYOUT_FRAGMENTCHONGWUHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_chongwufanyihome.R.layout.listfragmentmghome_layout, LAYOUT_LISTFRAGMENTMGHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id missing from the table yields 0, so the branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs a tag on its root view; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITIYMAOYUMORELAYOUT: {
          // The tag must match exactly. A known layout whose root view has a different tag throws
          // IllegalArgumentException rather than falling back to null.
          if ("layout/activitiy_maoyumore_layout_0".equals(tag)) {
            return new ActivitiyMaoyumoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitiy_maoyumore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHONGWUHOMELAYOUT: {
          if ("layout/fragment_chongwuhome_layout_0".equals(tag)) {
            return new FragmentChongwuhomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chongwuhome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTMGHOMELAYOUT: {
          if ("layout/listfragmentmghome_layout_0".equals(tag)) {
            return new ListfragmentmghomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragmentmghome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so callers may receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids 0, 1 and 2 here must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder accepts. For example,
   * "layout/fragment_chongwuhome_layout_0" resolves to R.layout.fragment_chongwuhome_layout, which
   * the first table maps to local constant 2.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activitiy_maoyumore_layout_0", com.example.module_lzq_chongwufanyihome.R.layout.activitiy_maoyumore_layout);
      sKeys.put("layout/fragment_chongwuhome_layout_0", com.example.module_lzq_chongwufanyihome.R.layout.fragment_chongwuhome_layout);
      sKeys.put("layout/listfragmentmghome_layout_0", com.example.module_lzq_chongwufanyihome.R.layout.listfragmentmghome_layout);
    }
  }
}
