package com.example.module_lzq_chongwuzhishi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.activity_more_article; the layout binds no view.
 */
public abstract class ActivityMoreArticleBinding extends ViewDataBinding {
  protected ActivityMoreArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
