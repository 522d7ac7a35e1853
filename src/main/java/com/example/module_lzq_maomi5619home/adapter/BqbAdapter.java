/*
 * Shows a grid or list of BqEntity images, loading each entity's picture with Glide and a round
 * transform with argument 5. getPicture lets click handlers read the picture of a tapped position.
 */
package com.example.module_lzq_maomi5619home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.db.BqEntity;
import com.example.module_lzq_maomi5619home.utils.GlideRoundTransform;

import java.util.List;

public class BqbAdapter extends BaseQuickAdapter<BqEntity, BaseViewHolder> {

    public BqbAdapter(List<BqEntity> data) {
        super(R.layout.item_bqb, data);
    }

    public String getPicture(int position){
        // Reads from the adapter's current data, so a position outside it throws
        // IndexOutOfBoundsException from the list.
        return this.getData().get(position).picture;
    }

    @Override
    protected void convert(BaseViewHolder holder, BqEntity item) {
        Glide.with(getContext()).load(item.picture).transform(new GlideRoundTransform(getContext(),5)).into((ImageView)holder.getView(R.id.iv_bg));
    }
}
