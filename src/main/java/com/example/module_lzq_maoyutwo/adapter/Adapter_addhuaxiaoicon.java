package com.example.module_lzq_maoyutwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maoyutwo.R;

/** The expense icons (image ids) of Activity_addhuaxiao in a grid; the selected one stands on a highlight. */
public class Adapter_addhuaxiaoicon extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /** -1: none selected; else an adapter position. */
    private int selectedPosition = -1;

    public Adapter_addhuaxiaoicon() {
        super(R.layout.item_addhuaxiaoicon_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer icon) {
        baseViewHolder.setImageResource(R.id.iv_itemaddhuaxiaoicon, icon);
        baseViewHolder.itemView.setBackgroundResource(
                baseViewHolder.getAdapterPosition() == selectedPosition ? R.color.maoyutwo_selected : 0);
    }

    public void setSelectedPosition(int position) {
        int previousSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
