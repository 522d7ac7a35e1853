package com.example.module_hp_img_add_word.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_img_add_word.R;

/** The background images: an empty address is the gallery cell ("相册"), the others show their image. */
public class HpImgAddWordImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpImgAddWordImg1Adapter() {
        super(R.layout.hp_img_add_word_item_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        boolean gallery = TextUtils.isEmpty(url);
        holder.setGone(R.id.item_img, gallery).setGone(R.id.item_gallery, !gallery);
        if (!gallery) {
            Glide.with(getContext()).load(url).into((ImageView) holder.getView(R.id.item_img));
        }
    }
}
