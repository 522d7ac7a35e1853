package com.example.module_hp_img_add_word;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_img_add_word.databinding.ActivityHpImgAddWordMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the module's one data-binding layout, activity_hp_img_add_word_main. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_hp_img_add_word_main) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_hp_img_add_word_main_0".equals(tag)) {
      return new ActivityHpImgAddWordMainBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_hp_img_add_word_main is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_hp_img_add_word_main_0".equals(tag) ? R.layout.activity_hp_img_add_word_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR.data ? "data" : localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }
}
