/*
 * Resolves layout resource ids to generated binding classes for this module's seven layouts, and
 * maps binding variable ids and layout tags back to names and ids. getDataBinder first turns the
 * R.layout id into a local constant 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag string before constructing the matching binding. InnerLayoutIdLookup holds the
 * reverse direction, tag to R.layout id, and InnerBrLookup mirrors the ids in BR. Layouts not
 * listed here give null or 0, and collectDependencies supplies mappers of other libraries
 * alongside this one.
 */
package com.example.module_lzq_maomi5619three;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddbingliLayoutBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddrijiLayoutBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddtixingLayoutBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.ActiivtyAddtizhongLayoutBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.ActivityAddmaomodataLayoutBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.ActivityMaotranslatePageBindingImpl;
import com.example.module_lzq_maomi5619three.databinding.FragmentMaomithreeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIIVTYADDBINGLILAYOUT = 1;

  private static final int LAYOUT_ACTIIVTYADDRIJILAYOUT = 2;

  private static final int LAYOUT_ACTIIVTYADDTIXINGLAYOUT = 3;

  private static final int LAYOUT_ACTIIVTYADDTIZHONGLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYADDMAOMODATALAYOUT = 5;

  private static final int LAYOUT_ACTIVITYMAOTRANSLATEPAGE = 6;

  private static final int LAYOUT_FRAGMENTMAOMITHREELAYOUT = 7;

  /**
   * Keyed by R.layout id and sized for the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.actiivty_addbingli_layout, LAYOUT_ACTIIVTYADDBINGLILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.actiivty_addriji_layout, LAYOUT_ACTIIVTYADDRIJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.actiivty_addtixing_layout, LAYOUT_ACTIIVTYADDTIXINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.actiivty_addtizhong_layout, LAYOUT_ACTIIVTYADDTIZHONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.activity_addmaomodata_layout, LAYOUT_ACTIVITYADDMAOMODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.activity_maotranslate_page, LAYOUT_ACTIVITYMAOTRANSLATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_maomi5619three.R.layout.fragment_maomithree_layout, LAYOUT_FRAGMENTMAOMITHREELAYOUT);
  }

  /**
   * Returns null for a layout id not in the lookup; for a known one the tag must be exactly
   * layout/<name>_0, else IllegalArgumentException, and a missing tag throws RuntimeException.
   * Example: R.layout.actiivty_addriji_layout maps to 2, and a view tagged
   * layout/actiivty_addriji_layout_0 yields ActiivtyAddrijiLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of other
      // layouts still fall through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYADDBINGLILAYOUT: {
          if ("layout/actiivty_addbingli_layout_0".equals(tag)) {
            return new ActiivtyAddbingliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_addbingli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYADDRIJILAYOUT: {
          if ("layout/actiivty_addriji_layout_0".equals(tag)) {
            return new ActiivtyAddrijiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_addriji_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYADDTIXINGLAYOUT: {
          if ("layout/actiivty_addtixing_layout_0".equals(tag)) {
            return new ActiivtyAddtixingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_addtixing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYADDTIZHONGLAYOUT: {
          if ("layout/actiivty_addtizhong_layout_0".equals(tag)) {
            return new ActiivtyAddtizhongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_addtizhong_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAOMODATALAYOUT: {
          if ("layout/activity_addmaomodata_layout_0".equals(tag)) {
            return new ActivityAddmaomodataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmaomodata_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAOTRANSLATEPAGE: {
          if ("layout/activity_maotranslate_page_0".equals(tag)) {
            return new ActivityMaotranslatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maotranslate_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAOMITHREELAYOUT: {
          if ("layout/fragment_maomithree_layout_0".equals(tag)) {
            return new FragmentMaomithreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maomithree_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] below from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a non-null tag leaves the switch and the method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, and an unknown tag also gives 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so its table is built on first access rather than when the outer class
   * loads; its entries must match the values in BR.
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
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag checked in getDataBinder maps here to the same
   * R.layout id, so both tables must change together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/actiivty_addbingli_layout_0", com.example.module_lzq_maomi5619three.R.layout.actiivty_addbingli_layout);
      sKeys.put("layout/actiivty_addriji_layout_0", com.example.module_lzq_maomi5619three.R.layout.actiivty_addriji_layout);
      sKeys.put("layout/actiivty_addtixing_layout_0", com.example.module_lzq_maomi5619three.R.layout.actiivty_addtixing_layout);
      sKeys.put("layout/actiivty_addtizhong_layout_0", com.example.module_lzq_maomi5619three.R.layout.actiivty_addtizhong_layout);
      sKeys.put("layout/activity_addmaomodata_layout_0", com.example.module_lzq_maomi5619three.R.layout.activity_addmaomodata_layout);
      sKeys.put("layout/activity_maotranslate_page_0", com.example.module_lzq_maomi5619three.R.layout.activity_maotranslate_page);
      sKeys.put("layout/fragment_maomithree_layout_0", com.example.module_lzq_maomi5619three.R.layout.fragment_maomithree_layout);
    }
  }
}
