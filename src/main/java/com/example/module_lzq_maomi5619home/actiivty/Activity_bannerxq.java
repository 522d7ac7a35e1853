/*
 * Shows one banner image full-size. It reads the "position" extra, looks up banner rows with "1"
 * and parses each row's type0 JSON into a list of Base64 strings. It then posts work through
 * HandlerUtils that decodes the entry at position and loads it with Glide, rounded by
 * GlideRoundTransform, into ivMoves.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.databinding.ActiivtyBannerxqLayoutBinding;
import com.example.module_lzq_maomi5619home.utils.GlideRoundTransform;
import com.example.module_lzq_maomi5619home.utils.HandlerUtils;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_banners;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_bannerxq extends BaseMvvmActivity<ActiivtyBannerxqLayoutBinding, BaseViewModel> {
    /**
     * Base64-encoded images filled by the query callback; it starts empty so it is never null when
     * the posted task reads it.
     */
    private List<String> bannerImages;
    @Override
    public int initLayout() {
        return R.layout.actiivty_bannerxq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);

        bannerImages = new ArrayList<>();
        Intent intent = getIntent();
        // Index into bannerImages; 0 when the caller passes no position.
        int position = intent.getIntExtra("position", 0);
        RoomUtil_banners.getUsersContainingString(this, "1", new RoomUtil_banners.DatabaseCallback<List<RoomUtil_banners.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_banners.Item> data) {
                Log.d("lzq", "onSuccess:aaaaaaa "+data.size());
                // Each row overwrites bannerImages, so only the last row's list is used. With no
                // rows the list stays empty.
                for (RoomUtil_banners.Item item : data) {
                    // Each row overwrites bannerImages, so only the last row's list is used; with
                    // no rows the list stays empty.
                    bannerImages = RoomUtil_banners.jsonToList(item.getType0());
                }
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // position must be below bannerImages.size(); for example, with 3 images
                        // only 0, 1 or 2 can be shown.
                        Bitmap bitmap = base64ToBitmap(bannerImages.get(position));
                        Glide.with(Activity_bannerxq.this).load(bitmap).transform(new GlideRoundTransform(Activity_bannerxq.this, 5)).into(binding.ivMoves);

                    }
                });

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }
    /**
     * Decodes with Base64.DEFAULT, then lets BitmapFactory build the image; a decoding exception
     * is printed and turns into null, and BitmapFactory also returns null for bytes it can't read.
     */
    private Bitmap base64ToBitmap(String base64) {
        try {
            byte[] imageBytes = Base64.decode(base64,Base64.DEFAULT);

            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
