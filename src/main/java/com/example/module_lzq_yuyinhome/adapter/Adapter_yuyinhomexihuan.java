/*
 * Shows Bianshengtypebean items in the same item_yuyinitemhuobaos_layout row as the bracketed
 * ranked list: a 1-based number, the plain name without brackets, and an icon loaded by Glide
 * through GlideRoundTransform with the value 5.
 */
package com.example.module_lzq_yuyinhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;
import com.example.module_lzq_yuyinhome.utils.GlideRoundTransform;

public class Adapter_yuyinhomexihuan extends BaseQuickAdapter<Bianshengtypebean, BaseViewHolder> {
    public Adapter_yuyinhomexihuan() {
        super(R.layout.item_yuyinitemhuobaos_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bianshengtypebean bianshengtypebean) {
        // Position 0 displays "1", because the int addition happens before the string
        // concatenation.
        baseViewHolder.setText(R.id.tv_itemyuyinhuobaonumber, baseViewHolder.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_itemyuyinhuobaoname, bianshengtypebean.getName());
        Glide.with(getContext()).load(bianshengtypebean.getIcon()).transform(new GlideRoundTransform(getContext(), 5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemyuyinhuobaoicon));
    }
}
