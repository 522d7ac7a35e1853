/*
 * Fills one item_tixing_layout row per stored item, putting type1 in the title view and type3
 * behind a fixed label in the date view.
 */
package com.example.module_lzq_maomi5619three.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitixing;

public class Adapter_tixing extends BaseQuickAdapter<RoomUtil_maomitixing.Item, BaseViewHolder> {
    public Adapter_tixing() {
        super(R.layout.item_tixing_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_maomitixing.Item item) {
        // A null type3 still shows, as the text null after the label.
        baseViewHolder.setText(R.id.tv_itemtixingdate,"提醒时间："+item.getType3());
        baseViewHolder.setText(R.id.tv_itemtixingtitle,item.getType1());
    }
}
