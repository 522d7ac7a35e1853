/*
 * Binds each XJJpingZhong to an xjj_item_shortctset row, loading its thumb into the pic image with
 * Glide and putting its title in the tileme text.
 */
package com.example.module_lzq_chongwuzhishi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chongwuzhishi.R;
import com.example.module_lzq_chongwuzhishi.bean.XJJpingZhong;

import java.util.Random;

public class XJJPingZhongAdapter extends BaseQuickAdapter<XJJpingZhong, BaseViewHolder> {

    public XJJPingZhongAdapter() {
        super(R.layout.xjj_item_shortctset);
    }

    @Override
    protected void convert(BaseViewHolder helper, XJJpingZhong item) {

        ImageView pic = helper.getView(R.id.pic);
        // Glide loads asynchronously, and a later into call on the same recycled ImageView
        // replaces the earlier request.
        Glide.with(pic.getContext()).load(item.getThumb()).into(pic);

        helper.setText(R.id.tileme,item.getTitle());

        Random random = new Random();
        String rs = random.nextInt(10) + "";
        int rs1 = Math.abs(random.nextInt() % 18);
    }
}
