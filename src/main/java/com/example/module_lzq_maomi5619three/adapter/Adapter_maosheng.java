/*
 * Shows a list that mixes two row kinds, chosen by each item's type. TYPE_MAO rows show an icon
 * and content text. TYPE_REN rows show a marker image and a frame animation that runs only on the
 * selected row. setSelectedPosition records the chosen adapter position and refreshes the old and
 * new rows; rebinding them through convert swaps the marker and starts or stops each row's
 * switcher.
 */
package com.example.module_lzq_maomi5619three.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.bean.Maogouhome_bean;
import com.example.module_lzq_maomi5619three.utils.ImageSwitcher;

public class Adapter_maosheng extends BaseMultiItemQuickAdapter<Maogouhome_bean, BaseViewHolder>{
    public Adapter_maosheng() {
        addItemType(TYPE_MAO, R.layout.item_mao);
        addItemType(TYPE_REN, R.layout.item_ren);
    }

    /**
     * -1 means no row is selected; no adapter position equals it, so every TYPE_REN row then shows
     * the idle state.
     */
    private int selectedPosition = -1; // Variable to track the selected position

    public static final int TYPE_MAO = 1;

    public static final int TYPE_REN = 2;

    @Override
    protected void convert(BaseViewHolder holder, Maogouhome_bean itemBean) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_MAO:
                ImageView imageView = holder.getView(R.id.iv_itemmaogouhome_icon);
                Log.d("lzq", "convert: "+itemBean.getContent());
                // Items of this view type whose type string is not mao leave the icon and the text
                // untouched.
                if (itemBean.getType().equals("mao")) {
                    imageView.setImageResource(R.mipmap.a_mao_09);
                    holder.setText(R.id.tv_itemmaogouhome_contents,itemBean.getContent());
                }
                break;
            case TYPE_REN:
                ImageView playsView = holder.getView(R.id.iv_itemplays);
                // Frame animation shown while this item is selected
                // One switcher per view, kept in its tag, so a rebind also stops the one that a
                // recycled view may still run.
                ImageSwitcher imageSwitcher = (ImageSwitcher) playsView.getTag();
                if (imageSwitcher == null) {
                    imageSwitcher = new ImageSwitcher(playsView, 50);
                    playsView.setTag(imageSwitcher);
                }
                imageSwitcher.clearImages();
                // Five frames that begin and end on a_sy_11, with a_zc_28 on either side of the
                // single a_zc_29.
                imageSwitcher.addImages(
                        R.mipmap.a_sy_11,
                        R.mipmap.a_zc_28,
                        R.mipmap.a_zc_29,
                        R.mipmap.a_zc_28,
                        R.mipmap.a_sy_11);
                Log.d("lzq", "convert: "+itemBean.getMaosheng());
                ImageView imageView_ren_y1 = holder.getView(R.id.iv_itemgmaogouhome_reny1);
                // For example, after selecting 3, the row at position 3 gets a_mao_14 and
                // animates, while every other row gets a_mao_16 and is stopped back on its first
                // frame.
                if (holder.getAdapterPosition() == selectedPosition) {
                    imageView_ren_y1.setImageResource(R.mipmap.a_mao_14);
                    imageSwitcher.startSwitching();
                } else if (selectedPosition == 0) {//如果第一项被选中
                    imageView_ren_y1.setImageResource(R.mipmap.a_mao_16);
                    imageSwitcher.stopSwitching();
                    imageSwitcher.stopAndShowFirst();
                } else {
                    imageView_ren_y1.setImageResource(R.mipmap.a_mao_16);
                    imageSwitcher.stopSwitching();
                    imageSwitcher.stopAndShowFirst();
                }

                break;
        }
    }

    // Method to update the selected position
    public void setSelectedPosition(int position) {
        // For example, moving from 2 to 5 refreshes row 2 and then row 5; from -1 only the new row
        // is refreshed, and reselecting 5 refreshes it twice.
        int previousSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition); // Refresh the previously selected item
        }
        notifyItemChanged(selectedPosition); // Refresh the newly selected item
    }
}
