/*
 * Shows banner pages whose data are Base64-encoded images. bindData decodes each string to a
 * Bitmap, and Glide draws it with a round transform of argument 10 into the page's ImageView from
 * item_banner_jinri.
 */
package com.example.module_lzq_maomi5619home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.utils.GlideRoundTransform;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class Studyhome_banner_Adapter extends BaseBannerAdapter<String> {
    private Context context;

    public Studyhome_banner_Adapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // Decoded again every time a page binds, since nothing is cached here.
        Bitmap bitmap = base64ToBitmap(data);
        ImageView imageView = holder.findViewById(R.id.iv_jinri_bannericon);
        Glide.with(context)
                .load(bitmap)
                .transform(new GlideRoundTransform(context,10))
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_jinri;
    }

    private Bitmap base64ToBitmap(String base64) {
        try {
            byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a supported image format.
            return BitmapFactory.decodeByteArray(
                    decodedBytes,
                    0,
                    decodedBytes.length
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
