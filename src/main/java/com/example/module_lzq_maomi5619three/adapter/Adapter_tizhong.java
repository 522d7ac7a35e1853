/*
 * Reuses item_tixing_layout and its view ids: type2 follows a fixed label in the date view, and
 * type1 gets a kg suffix in the title.
 */
package com.example.module_lzq_maomi5619three.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitizhong;

public class Adapter_tizhong extends BaseQuickAdapter<RoomUtil_maomitizhong.Item, BaseViewHolder> {
    public Adapter_tizhong() {
        super(R.layout.item_tixing_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_maomitizhong.Item item) {
        baseViewHolder.setText(R.id.tv_itemtixingdate,"记录时间："+item.getType2());
        // For example, a type1 of 4.5 shows as 4.5kg; no unit conversion happens.
        baseViewHolder.setText(R.id.tv_itemtixingtitle,item.getType1()+"kg");
    }
}
