/*
 * Maps this module's layout resource IDs and root view tags to the binding classes built for each
 * layout. getDataBinder turns a layout ID into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is exactly the expected
 * "layout/<name>_0" string before constructing that layout's binding. getLayoutId does the reverse
 * lookup from tag to resource ID, and convertBrIdToString names the BR property IDs.
 * collectDependencies returns the mappers of the libraries and modules that this one builds on.
 */
package com.example.module_lzq_maomi5619home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.databinding.ActiivtyBannerxqLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.ActiivtyMaomirichangLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.ActiivtyXinqingLayoutBindingImpl;
import com.example.module_lzq_chongwufanyihome.databinding.ActivitiyMaoyumoreLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.ActivityAddrichangLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.ActivityMaobiaoqingLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.ActivityRichangxqLayoutBindingImpl;
import com.example.module_lzq_maomi5619home.databinding.FragmentMaoyihomeLayoutBindingImpl;
import com.example.module_lzq_chongwufanyihome.databinding.ListfragmentmghomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants must be positive, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIIVTYBANNERXQLAYOUT = 1;

  private static final int LAYOUT_ACTIIVTYMAOMIRICHANGLAYOUT = 2;

  private static final int LAYOUT_ACTIIVTYXINQINGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITIYMAOYUMORELAYOUT = 4;

  private static final int LAYOUT_ACTIVITYADDRICHANGLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYMAOBIAOQINGLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYRICHANGXQLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTMAOYIHOMELAYOUT = 8;

  private static final int LAYOUT_LISTFRAGMENTMGHOMELAYOUT = 9;

  /**
   * Keys are R.layout IDs and values are the local constants above. The initial capacity of 9
   * matches the nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_bannerxq_layout, LAYOUT_ACTIIVTYBANNERXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_maomirichang_layout, LAYOUT_ACTIIVTYMAOMIRICHANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_xinqing_layout, LAYOUT_ACTIIVTYXINQINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitiy_maoyumore_layout, LAYOUT_ACTIVITIYMAOYUMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addrichang_layout, LAYOUT_ACTIVITYADDRICHANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maobiaoqing_layout, LAYOUT_ACTIVITYMAOBIAOQINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_richangxq_layout, LAYOUT_ACTIVITYRICHANGXQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maoyihome_layout, LAYOUT_FRAGMENTMAOYIHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listfragmentmghome_layout, LAYOUT_LISTFRAGMENTMGHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID gives 0, which skips the switch and returns null so that other mappers
    // can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYBANNERXQLAYOUT: {
          // The tag must match this exact string. Any other tag throws IllegalArgumentException
          // instead of returning null.
          if ("layout/actiivty_bannerxq_layout_0".equals(tag)) {
            return new ActiivtyBannerxqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_bannerxq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYMAOMIRICHANGLAYOUT: {
          if ("layout/actiivty_maomirichang_layout_0".equals(tag)) {
            return new ActiivtyMaomirichangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_maomirichang_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYXINQINGLAYOUT: {
          if ("layout/actiivty_xinqing_layout_0".equals(tag)) {
            return new ActiivtyXinqingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_xinqing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITIYMAOYUMORELAYOUT: {
          if ("layout/activitiy_maoyumore_layout_0".equals(tag)) {
            return new ActivitiyMaoyumoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitiy_maoyumore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRICHANGLAYOUT: {
          if ("layout/activity_addrichang_layout_0".equals(tag)) {
            return new ActivityAddrichangLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addrichang_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAOBIAOQINGLAYOUT: {
          if ("layout/activity_maobiaoqing_layout_0".equals(tag)) {
            return new ActivityMaobiaoqingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maobiaoqing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHANGXQLAYOUT: {
          if ("layout/activity_richangxq_layout_0".equals(tag)) {
            return new ActivityRichangxqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richangxq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAOYIHOMELAYOUT: {
          if ("layout/fragment_maoyihome_layout_0".equals(tag)) {
            return new FragmentMaoyihomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maoyihome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTMGHOMELAYOUT: {
          if ("layout/listfragmentmghome_layout_0".equals(tag)) {
            return new ListfragmentmghomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragmentmghome_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No binding is built here for any layout, so every
      // path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for tags that are not listed, and that null is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0, 1 or 2, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_lzq_maomi5619three.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the BR integer IDs back to their names. The numbers have to match the constants in BR for
   * the names to be correct.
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
   * Keys are the tag strings that getDataBinder checks, and values are the matching R.layout IDs,
   * which makes this the inverse of that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/actiivty_bannerxq_layout_0", R.layout.actiivty_bannerxq_layout);
      sKeys.put("layout/actiivty_maomirichang_layout_0", R.layout.actiivty_maomirichang_layout);
      sKeys.put("layout/actiivty_xinqing_layout_0", R.layout.actiivty_xinqing_layout);
      sKeys.put("layout/activitiy_maoyumore_layout_0", R.layout.activitiy_maoyumore_layout);
      sKeys.put("layout/activity_addrichang_layout_0", R.layout.activity_addrichang_layout);
      sKeys.put("layout/activity_maobiaoqing_layout_0", R.layout.activity_maobiaoqing_layout);
      sKeys.put("layout/activity_richangxq_layout_0", R.layout.activity_richangxq_layout);
      sKeys.put("layout/fragment_maoyihome_layout_0", R.layout.fragment_maoyihome_layout);
      sKeys.put("layout/listfragmentmghome_layout_0", R.layout.listfragmentmghome_layout);
    }
  }
}
