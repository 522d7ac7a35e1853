/*
 * Binds voice entries, each row showing a name, a play or stop icon, a frame animation while
 * playing, and an avatar picked from ten images by the entry's hash. Tapping the row area hands
 * the entry to the listener. The row reflects only item.isPlaying() on its next bind, so the play
 * state must change in the model before a rebind. changeVoicePlayStatus stores a flag and rebinds
 * every row.
 */
package com.example.module_lzq_maomi5619home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_chongwufanyihome.bean.VoiceModel;
import com.example.module_lzq_maomi5619home.utils.ImageSwitcher;

import java.util.List;
import java.util.Random;

public class PetVoiceAdapter2 extends BaseQuickAdapter<VoiceModel, BaseViewHolder> {
    private Context context;
    private OnVoicePlayListener onVoicePlayListener;
    /**
     * Starts true and is overwritten by changeVoicePlayStatus.
     */
    private boolean isPlayingFinished = true;
    private static final Random RANDOM = new Random();

    // 头像资源数组
    private static final int[] IMAGE_RESOURCES = {
            R.mipmap.a_sy_10,
            R.mipmap.a_sy_10_1,
            R.mipmap.a_sy_10_2,
            R.mipmap.a_sy_10_3,
            R.mipmap.a_sy_10_4,
            R.mipmap.a_sy_10_5,
            R.mipmap.a_sy_10_6,
            R.mipmap.a_sy_10_7,
            R.mipmap.a_sy_10_8,
            R.mipmap.a_sy_10_9
    };

    public PetVoiceAdapter2(Context context, int layoutResId, List<VoiceModel> data, OnVoicePlayListener onVoicePlayListener) {
        super(layoutResId, data);
        this.context = context;
        this.onVoicePlayListener = onVoicePlayListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceModel item) {
        holder.setText(R.id.lare3, item.getName());
        ImageView ivIsPlay = holder.getView(R.id.iv_isplays);
        // 正在播放时动画切换
        ImageView ivPlay = holder.getView(R.id.iv_plays);
        // One switcher per view, kept in its tag, so a rebind also stops the one that a recycled
        // view may still run; its frames begin and end on a_sy_11.
        ImageSwitcher imageSwitcher = (ImageSwitcher) ivPlay.getTag();
        if (imageSwitcher == null) {
            imageSwitcher = new ImageSwitcher(ivPlay, 50);
            ivPlay.setTag(imageSwitcher);
        }
        // Cleared before adding so frames do not pile up when the same view is bound again.
        imageSwitcher.clearImages();
        imageSwitcher.addImages(R.mipmap.a_sy_11, R.mipmap.a_zc_28, R.mipmap.a_zc_29, R.mipmap.a_zc_28, R.mipmap.a_sy_11);

        if(item.isPlaying()){
            ivIsPlay.setImageResource(R.mipmap.a_sy_20);
            imageSwitcher.startSwitching();
        }else {
            ivIsPlay.setImageResource(R.mipmap.a_sy_21);
            // Stopping and then showing the first frame returns a reused view to its idle image.
            imageSwitcher.stopSwitching();
            imageSwitcher.stopAndShowFirst();
        }

        // 获取头像ID
        int imageResourceId = getStableImageId(item);

        // 仅加载头像
        Glide.with(getContext())
                .load(imageResourceId)
                .into((ImageView) holder.getView(R.id.iv_language));

        View view = holder.getView(R.id.lare2);
        // A new listener is set on every bind, replacing the old one, so a recycled view reports
        // the item it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoicePlayListener.onPlay(item);
            }
        });
    }

    /**
     * Rebinds all rows, which restarts or stops each row's animation according to its current
     * isPlaying value.
     */
    public void changeVoicePlayStatus(Boolean isPlayingFinished) {
        this.isPlayingFinished = isPlayingFinished;
        // 通知适配器更新
        notifyDataSetChanged();
    }


    /**
     * 根据VoiceModel对象获取稳定的图片ID
     * @param item VoiceModel对象
     * @return 图片资源ID
     */
    private int getStableImageId(VoiceModel item) {
        // A null item gets the first avatar.
        if(item == null) {
            return R.mipmap.a_sy_10; // 默认图片
        }

        // 使用VoiceModel的hashCode确保相同对象总是同一张图片
        int hashValue = Math.abs(item.hashCode());
        // For example, a hash of 23 gives 23 % 10 = 3, which selects a_sy_10_3; equal hash codes
        // always map to the same image.
        return IMAGE_RESOURCES[hashValue % IMAGE_RESOURCES.length];
    }

    public interface OnVoicePlayListener {
        void onPlay(VoiceModel item);
    }
}
