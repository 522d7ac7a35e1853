/*
 * Binds a list of VoiceModel items into rows that show the name, a play indicator and a decorative
 * image picked from the model's hash. A click on the row's lare2 view hands that row's model to
 * the OnVoicePlayListener. The caller then updates each model's isPlaying flag and calls
 * changeVoicePlayStatus, and the full rebind that follows lets convert redraw the indicator and
 * start or stop the ImageSwitcher.
 */
package com.example.module_lzq_chongwufanyihome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chongwufanyihome.R;
import com.example.module_lzq_chongwufanyihome.bean.VoiceModel;
import com.example.module_lzq_chongwufanyihome.utils.ImageSwitcher;

import java.util.List;
import java.util.Random;

public class PetVoiceAdapter2 extends BaseQuickAdapter<VoiceModel, BaseViewHolder> {
    private Context context;

    private OnVoicePlayListener onVoicePlayListener;

    private static final Random RANDOM = new Random();

    // 可选的图片资源
    private static final int[] IMAGE_RESOURCES = {
            R.mipmap.a_sy_4_a,
            R.mipmap.a_sy_4a,
            R.mipmap.a_sy_4b,
            R.mipmap.a_sy_4c,
            R.mipmap.a_sy_10_4,
            R.mipmap.a_sy_10_5,
            R.mipmap.a_sy_10_6,
            R.mipmap.a_sy_10_7,
            R.mipmap.a_sy_10_8,
            R.mipmap.a_sy_10_9
    };

    private boolean isPlayingFinished = true;

    public PetVoiceAdapter2(Context context, int layoutResId, List<VoiceModel> datas, OnVoicePlayListener onVoicePlayListener) {
        super(layoutResId, datas);
        this.context = context;
        this.onVoicePlayListener = onVoicePlayListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceModel voiceModel) {
        holder.setText(R.id.lare3, voiceModel.getName());

        ImageView ivIsPlay = holder.getView(R.id.iv_isplays);
        ImageView ivPlay = holder.getView(R.id.iv_plays);

        ImageSwitcher imageSwitcher = new ImageSwitcher(ivPlay, 50);
        imageSwitcher.addImages(R.mipmap.a_sy_2_a,
                R.mipmap.a_sy_2_a,
                R.mipmap.a_sy_2_a,
                R.mipmap.a_sy_2_a,
                R.mipmap.a_sy_2_a);
        // The model's isPlaying flag decides both the indicator image and whether the
        // ImageSwitcher on ivPlay is started or stopped. A change in playing state therefore only
        // reaches the screen when the row is rebound.
        if (voiceModel.isPlaying()) {
            ivIsPlay.setImageResource(R.mipmap.a_sy_30); // 播放状态图片
            // 启动动画
            imageSwitcher.startSwitching();
        } else {
            ivIsPlay.setImageResource(R.mipmap.a_sy_21); // 未播放状态图片
            // 停止动画并显示第一个图片
            imageSwitcher.stopSwitching();
            imageSwitcher.stopAndShowFirst();
        }

        // 根据 voiceModel 选择稳定的图片
        int imageResId = getStableImageId(voiceModel);
        Glide.with(getContext()).load(imageResId).into((ImageView) holder.getView(R.id.iv_language));


        // 点击时回调播放监听
        holder.getView(R.id.lare2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the model captured at bind time. Because convert runs again whenever a view
                // is reused, the click always refers to the row's current model.
                onVoicePlayListener.onPlay(voiceModel);
            }
        });
    }

    // 通过此方法通知 Adapter 声音播放状态更改
    public void changeVoicePlayStatus(Boolean isPlayingFinished){
        // Stores the flag and rebinds every row. Each row's look comes from its model's isPlaying
        // value, so the models must be updated before this is called.
        this.isPlayingFinished = isPlayingFinished;
        notifyDataSetChanged();
    }

    // 基于 VoiceModel 的 hashCode 生成稳定的图片 ID
    private int getStableImageId(VoiceModel voiceModel) {
        if (voiceModel == null) {
            return R.mipmap.a_sy_10_a; // 默认图片
        }
        // The same hash gives the same image on every rebind; for example, a hashCode of 123 gives
        // index 123 % 10 = 3, which is a_sy_4c.
        int index = Math.abs(voiceModel.hashCode()) % IMAGE_RESOURCES.length;
        return IMAGE_RESOURCES[index];
    }

    public interface OnVoicePlayListener {
        void onPlay(VoiceModel voice);
    }

}
