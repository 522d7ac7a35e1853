package com.example.module_hp_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_hp_img_add_word.view.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_img_add_word.R;
import com.example.module_hp_img_add_word.viewModel.AddWordViewModel;

/**
 * Binding for activity_hp_img_add_word_main: its id'd views and the variable data, whose tab and font buttons
 * set btType and currentType.
 */
public abstract class ActivityHpImgAddWordMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btTab1;

  @NonNull
  public final TextView btTab2;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final FrameLayout mDrawImage;

  @NonNull
  public final StickerView mStickerView;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final RecyclerView tab1Rv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  @NonNull
  public final TextView textType4;

  @NonNull
  public final TextView textType5;

  @NonNull
  public final TextView toGifGenerate;

  @Bindable
  protected AddWordViewModel mData;

  protected ActivityHpImgAddWordMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView btTab1, TextView btTab2, EditText etWord, ImageView imBack, FrameLayout mDrawImage, StickerView mStickerView, Toolbar returnTb, LinearLayout tab1, RecyclerView tab1Rv, LinearLayout tab2, RecyclerView textColorRv, TextView textType1, TextView textType2, TextView textType3, TextView textType4, TextView textType5, TextView toGifGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btTab1 = btTab1;
    this.btTab2 = btTab2;
    this.etWord = etWord;
    this.imBack = imBack;
    this.mDrawImage = mDrawImage;
    this.mStickerView = mStickerView;
    this.returnTb = returnTb;
    this.tab1 = tab1;
    this.tab1Rv = tab1Rv;
    this.tab2 = tab2;
    this.textColorRv = textColorRv;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.toGifGenerate = toGifGenerate;
  }

  public abstract void setData(@Nullable AddWordViewModel data);

  @Nullable
  public AddWordViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_add_word_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHpImgAddWordMainBinding bind(@NonNull View view) {
    return (ActivityHpImgAddWordMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hp_img_add_word_main);
  }
}
