/*
 * Binds Bianshengtypebean items to ranked rows of item_yuyinitemhuobaos_layout: a 1-based number,
 * the name wrapped in 『』 brackets, and an icon loaded by Glide through GlideRoundTransform with
 * the value 5.
 */
package com.example.module_lzq_yuyinhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;
import com.example.module_lzq_yuyinhome.utils.GlideRoundTransform;

public class Adapter_yuyinhomehuobao extends BaseQuickAdapter<Bianshengtypebean, BaseViewHolder> {
    public Adapter_yuyinhomehuobao() {
        super(R.layout.item_yuyinitemhuobaos_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bianshengtypebean bianshengtypebean) {
        // The rank is the adapter position plus one, so position 0 shows "1"; the int sum is
        // computed before the + "" turns it into a string.
        baseViewHolder.setText(R.id.tv_itemyuyinhuobaonumber, baseViewHolder.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_itemyuyinhuobaoname, "『" + bianshengtypebean.getName() + "』");
        Glide.with(getContext()).load(bianshengtypebean.getIcon()).transform(new GlideRoundTransform(getContext(), 5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemyuyinhuobaoicon));
    }
}
