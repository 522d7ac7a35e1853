/*
 * Lists AssetsAudioUtils.AudioInfo entries by display name, each with a play icon that switches to
 * a second image on the one selected row.
 */
package com.example.module_lzq_yuyinhome.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.utils.AssetsAudioUtils;

public class Adapter_yinpins extends BaseQuickAdapter<AssetsAudioUtils.AudioInfo, BaseViewHolder> {
    /**
     * Index of the row showing the selected icon; -1 means none, so every row starts with
     * a_sm_smz_12.
     */
    private int selectedPosition = -1;

    public Adapter_yinpins() {
        super(R.layout.item_yinpins_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AssetsAudioUtils.AudioInfo audioInfo) {
        baseViewHolder.setText(R.id.tv_itemyinpinsname, audioInfo.getShowName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_itemyinpinsplay);
        // Only the row at the selected index gets a_sm_smz_23; the index-0 branch and the final
        // branch both set a_sm_smz_12.
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            imageView.setImageResource(R.mipmap.a_sm_smz_23);
        } else if (selectedPosition == 0) {
            imageView.setImageResource(R.mipmap.a_sm_smz_12);
        } else {
            imageView.setImageResource(R.mipmap.a_sm_smz_12);
        }

    }

    public void setSelectedPosition(int selectedPosition) {

        // Moving the selection from 2 to 5 rebinds rows 2 and 5, so row 2 gets its normal icon
        // back; the first call comes from -1 and redraws only the new row.
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(this.selectedPosition);

    }
}
