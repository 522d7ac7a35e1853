/*
 * Fills one item_maomiriji_layout row per stored item. Type1, type2 and type3 go into three text
 * views. Type0 holds a base64-encoded image, which is decoded to a Bitmap here and handed to Glide
 * with a GlideRoundTransform for the icon.
 */
package com.example.module_lzq_maomi5619three.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.utils.GlideRoundTransform;
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomiriji;

public class Adapter_maomiriji extends BaseQuickAdapter<RoomUtil_maomiriji.Item, BaseViewHolder> {

    public Adapter_maomiriji() {
        super(R.layout.item_maomiriji_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_maomiriji.Item item) {
        baseViewHolder.setText(R.id.tv_itemmaomirijititle,item.getType1());
        baseViewHolder.setText(R.id.tv_itemmaomirijicontents,item.getType2());
        baseViewHolder.setText(R.id.tv_itemmaomirijidate,item.getType3());
        //将base64编码的字符串转成bitmap
        Bitmap bitmap = base64ToBitmap(item.getType0());
        // The Bitmap is decoded synchronously during each bind, before Glide receives it.
        Glide.with(getContext())
                .load(bitmap)
                .transform(new GlideRoundTransform(getContext(),5))
                .into((ImageView) baseViewHolder.getView(R.id.iv_itemmaomirijiicon));
    }
    private Bitmap base64ToBitmap(String base64String) {
        // A null or malformed string throws and is caught here, and bytes that are not an image
        // make decodeByteArray return null, so both cases end as a null Bitmap.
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
}
