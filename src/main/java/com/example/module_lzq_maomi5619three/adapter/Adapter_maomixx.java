package com.example.module_lzq_maomi5619three.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata;

/**
 * Lists RoomUtil_maomidata records as circular avatars decoded from base64 in type0, with one row
 * at a time highlighted.
 */
public class Adapter_maomixx extends BaseQuickAdapter<RoomUtil_maomidata.Item, BaseViewHolder> {

    public Adapter_maomixx() {
        super(R.layout.item_maomixx_layout);
    }

    /**
     * -1 means no row is selected. Any other value is an adapter position.
     */
    private int selectedPosition = -1; // Variable to track the selected position

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_maomidata.Item item) {
        // Each branch below sets the background explicitly, because a recycled holder would
        // otherwise keep the highlight of the row it showed before.
        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_itemmaomixxbg);
        //将base64编码的字符串转成bitmap
        Bitmap bitmap = base64ToBitmap(item.getType0());
        Glide.with(getContext())
                .load(bitmap)
                .circleCrop()
                .into((ImageView) baseViewHolder.getView(R.id.iv_itemmaomixxicon));

        // Check if the current position is the selected position
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            // Set the circle background to a specific image
            relativeLayout.setBackgroundResource(R.mipmap.a_mmda_8);
        } else if (selectedPosition == 0) {//如果第一项被选中
            relativeLayout.setBackgroundResource(0);
        } else {
            // Clear the background
            relativeLayout.setBackgroundResource(0);
        }
    }

    /**
     * Returns null on any decode failure, so Glide receives null rather than the bind throwing.
     */
    private Bitmap base64ToBitmap(String base64String) {
        try {
            // Decode the base64-encoded string to a byte array
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            // Create a bitmap from the byte array
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Method to update the selected position
    public void setSelectedPosition(int position) {
        // The old and new rows are both rebound, so the old one loses its highlight and the new
        // one gains it. The old row is skipped while nothing was selected.
        int previousSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition); // Refresh the previously selected item
        }
        notifyItemChanged(selectedPosition); // Refresh the newly selected item
    }
}
