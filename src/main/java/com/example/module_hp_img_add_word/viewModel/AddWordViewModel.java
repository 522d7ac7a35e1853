package com.example.module_hp_img_add_word.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torvato.lib_base.model.BaseViewModel;

/**
 * The text-on-image screen's choices, set by the layout's buttons: btType is the tab shown (1 images, 2 text),
 * currentType the font (1 default, 2 to 5 the fonts zt1 to zt4); 0 means nothing chosen yet.
 */
public class AddWordViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> btType = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        currentType.setValue(type);
    }

    public MutableLiveData<Integer> getBtType() {
        return btType;
    }

    public void setBtType(int type) {
        btType.setValue(type);
    }
}
