package com.example.module_lzq_chongwuzhishi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.fragment_pet_thridpage; the layout binds no view.
 */
public abstract class FragmentPetThridpageBinding extends ViewDataBinding {
  protected FragmentPetThridpageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
