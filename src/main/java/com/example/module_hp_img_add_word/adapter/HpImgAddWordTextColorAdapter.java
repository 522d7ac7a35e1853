package com.example.module_hp_img_add_word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_img_add_word.R;
import com.example.module_hp_img_add_word.utils.ConstantUtil;

/** The text colours: each item is an index into ConstantUtil.colorArr, shown as a swatch. */
public class HpImgAddWordTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HpImgAddWordTextColorAdapter() {
        super(R.layout.hp_img_add_word_item_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer index) {
        holder.setBackgroundColor(R.id.item_color, ConstantUtil.colorArr[index]);
    }
}
