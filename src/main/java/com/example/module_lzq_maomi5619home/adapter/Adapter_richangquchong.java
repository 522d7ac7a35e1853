/*
 * Binds each item of the "quchong" list into the shared item layout, showing its content as the
 * title and its date as the time, over the a_sy_rc_10 background.
 */
package com.example.module_lzq_maomi5619home.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_quchong;

public class Adapter_richangquchong extends BaseQuickAdapter<RoomUtil_quchong.Item, BaseViewHolder> {
    public Adapter_richangquchong(){
        super(R.layout.item_richangshengri_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomUtil_quchong.Item item) {
        RelativeLayout rlRichangbg = holder.getView(R.id.rl_richangbg);
        // The layout is shared with other adapters, so each one sets its own background on every
        // bind.
        rlRichangbg.setBackgroundResource( R.mipmap.a_sy_rc_10);//除重 单独背景
        holder.setText(R.id.tv_itemtitle,item.getContent())
                .setText(R.id.tv_itemtimer,item.getDate());
    }
}
