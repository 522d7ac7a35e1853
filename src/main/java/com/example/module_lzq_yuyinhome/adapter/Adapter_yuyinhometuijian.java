/*
 * Binds Bianshengtypebean items to item_yuyinitemtuijian_layout rows that show the name and a
 * Glide-loaded icon passed through GlideRoundTransform. It then alternates each row's background
 * and tag text by position.
 */
package com.example.module_lzq_yuyinhome.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;
import com.example.module_lzq_yuyinhome.utils.GlideRoundTransform;

public class Adapter_yuyinhometuijian extends BaseQuickAdapter<Bianshengtypebean, BaseViewHolder> {
    public Adapter_yuyinhometuijian() {
        super(R.layout.item_yuyinitemtuijian_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bianshengtypebean bianshengtypebean) {
        RelativeLayout rl_bg = baseViewHolder.getView(R.id.rl_itembg);
        // Although its id starts with iv_, this view is used as a TextView and carries the tag
        // label set below.
        TextView tv_icon = baseViewHolder.getView(R.id.iv_items);
        baseViewHolder.setText(R.id.tv_itemyuyintuijianname, bianshengtypebean.getName());
        Glide.with(getContext()).load(bianshengtypebean.getIcon()).transform(new GlideRoundTransform(getContext(), 5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemyuyintuijianicon));
        // Even positions (0, 2, …) get a_sy_13 with a red "热门精选" tag, and odd positions get
        // a_sy_15 with a blue "多人推荐" tag. Both branches set the background, the text and the
        // color, so a recycled row never keeps values from its old position.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            rl_bg.setBackgroundResource(R.mipmap.a_sy_13);
            tv_icon.setText("热门精选");
            tv_icon.setTextColor(Color.parseColor("#FF3434"));
        } else {
            rl_bg.setBackgroundResource(R.mipmap.a_sy_15);
            tv_icon.setText("多人推荐");
            tv_icon.setTextColor(Color.parseColor("#348DFF"));

        }
    }
}
