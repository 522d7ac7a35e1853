/*
 * Fills one item_bingli_layout row per stored item: type0 as the heading, type5 behind a fixed
 * label, and type6 behind a second fixed label.
 */
package com.example.module_lzq_maomi5619three.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomibingli;

public class Adapter_bingli extends BaseQuickAdapter<RoomUtil_maomibingli.Item, BaseViewHolder> {

    public Adapter_bingli() {
        super(R.layout.item_bingli_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_maomibingli.Item item) {
        baseViewHolder.setText(R.id.tv_itembinglititle1,item.getType0());
        // The label is joined by plain string concatenation, so a null type5 shows as the word
        // null after it.
        baseViewHolder.setText(R.id.tv_itembinglititle2,"备注："+item.getType5());
        baseViewHolder.setText(R.id.tv_itembinglititle3,"就诊时间："+item.getType6());
    }
}
