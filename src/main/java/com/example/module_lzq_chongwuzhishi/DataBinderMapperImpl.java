/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * library. Each getDataBinder first turns an R.layout id into a local constant from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds the matching
 * binding. getLayoutId works the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns the ids in BR into their names. collectDependencies gives the library
 * the mappers of the other modules, so their layouts can be resolved too.
 */
package com.example.module_lzq_chongwuzhishi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_chongwuzhishi.databinding.ActivityMoreArticleBindingImpl;
import com.example.module_lzq_chongwuzhishi.databinding.ActivityZhinanmoreLayoutBindingImpl;
import com.example.module_lzq_chongwuzhishi.databinding.FragmentPetThridpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMOREARTICLE = 1;

  private static final int LAYOUT_ACTIVITYZHINANMORELAYOUT = 2;

  private static final int LAYOUT_FRAGMENTPETTHRIDPAGE = 3;

  /**
   * Keys are R.layout ids and values are the local constants; an id that was not put here reads
   * back as 0 from SparseIntArray.get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_article, LAYOUT_ACTIVITYMOREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhinanmore_layout, LAYOUT_ACTIVITYZHINANMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_thridpage, LAYOUT_FRAGMENTPETTHRIDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the three here, so the method falls through to return
    // null. For example, R.layout.activity_main has no entry and gives null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOREARTICLE: {
          // The tag must be the layout name with the prefix layout/ and the suffix _0. Any other
          // tag on a known layout throws instead of returning null.
          if ("layout/activity_more_article_0".equals(tag)) {
            return new ActivityMoreArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHINANMORELAYOUT: {
          if ("layout/activity_zhinanmore_layout_0".equals(tag)) {
            return new ActivityZhinanmoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhinanmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETTHRIDPAGE: {
          if ("layout/fragment_pet_thridpage_0".equals(tag)) {
            return new FragmentPetThridpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet_thridpage is invalid. Received: " + tag);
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
      // This switch has no cases, so a known id whose first view has a tag still ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, as a null tag does. For example, layout/fragment_pet_thridpage_0
    // gives R.layout.fragment_pet_thridpage.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 2 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_lzq_maomi5619home.DataBinderMapperImpl());
    result.add(new com.example.module_lzq_maomi5619three.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_video.DataBinderMapperImpl());
    result.add(new com.ijianji.module_study_list.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.sy.module_pet_record.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR: 0 is _all, 1 is data and 2 is viewModel.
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
   * Reverse of the tags checked in getDataBinder; a tag must be spelled exactly as here to
   * resolve.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_more_article_0", R.layout.activity_more_article);
      sKeys.put("layout/activity_zhinanmore_layout_0", R.layout.activity_zhinanmore_layout);
      sKeys.put("layout/fragment_pet_thridpage_0", R.layout.fragment_pet_thridpage);
    }
  }
}
