/*
 * Binds a list of Maomibean to item_maomizhinan_layout cells, showing only each item's title.
 */
package com.example.module_lzq_chongwuzhishi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chongwuzhishi.R;
import com.example.module_lzq_chongwuzhishi.bean.Maomibean;

/**
 * 训练指南的格子：标题
 */
public class Adapter_maomizhinan extends BaseQuickAdapter<Maomibean, BaseViewHolder> {

    /**
     * Every row uses this one layout, passed to BaseQuickAdapter.
     */
    public Adapter_maomizhinan() {
        super(R.layout.item_maomizhinan_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Maomibean item) {
        // Called for each row as it is bound; the url field is not used here.
        helper.setText(R.id.tv_itemmaomizhinan_title, item.getTitle());
    }
}
