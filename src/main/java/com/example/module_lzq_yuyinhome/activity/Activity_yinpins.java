/*
 * Lists the audio clips of one category, found in assets from the "type" intent extra, under a
 * banner ad, the category title and a round icon from the "icon" extra. Tapping a row goes through
 * GlobalCountUtil.incrementAndJump; its callback plays that clip through AssetsAudioPlayUtil and
 * highlights the row. A completion listener registered on AssetsAudioPlayUtil clears the
 * highlight. onDestroy removes that listener, stops playback and destroys the banner.
 */
package com.example.module_lzq_yuyinhome.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.adapter.Adapter_yinpins;
import com.example.module_lzq_yuyinhome.databinding.ActivityYuyinxqLayoutBinding;
import com.example.module_lzq_yuyinhome.utils.AssetsAudioPlayUtil;
import com.example.module_lzq_yuyinhome.utils.AssetsAudioUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.dorvevo.common.utils.GlobalCountUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_yinpins extends BaseMvvmActivity<ActivityYuyinxqLayoutBinding, BaseViewModel> {

    private String mType;
    private int mIcon;

    private Adapter_yinpins mAdapterYinpins;

    /**
     * The list passed to the adapter; click positions index straight into it to find each asset
     * path.
     */
    private List<AssetsAudioUtils.AudioInfo> mAudioListByCategory;
    @Override
    public int initLayout() {
        return R.layout.activity_yuyinxq_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(Activity_yinpins.this,binding.bannerContainer);
        // getStringExtra returns null when the extra is absent, and that value goes on to the
        // category lookup and both title views.
        mType = getIntent().getStringExtra("type");
        mIcon = getIntent().getIntExtra("icon",0);
        // The adapter must exist before getData fills it and onclick attaches its item listener.
        initAdapter();
        getData();
        onclick();

        // 设置播放完成监听器，更新选中状态
        AssetsAudioPlayUtil.setOnPlayCompleteListener(new AssetsAudioPlayUtil.OnPlayCompleteListener() {
            @Override
            public void onComplete(String assetsPath) {
                // 播放完成后清除选中状态（设置为-1表示无选中项）
                mAdapterYinpins.setSelectedPosition(-1);
            }
        });
    }

    private void onclick() {
        binding.ivYuyinxqBack.setOnClickListener(view -> {
            finish();
        });
        mAdapterYinpins.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                GlobalCountUtil.incrementAndJump(Activity_yinpins.this, "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // 获取音频文件路径并播放
                        String assetsPath = mAudioListByCategory.get(position).getFullPath();
                        AssetsAudioPlayUtil.play(Activity_yinpins.this, assetsPath);

                        // 设置当前选中的位置，实现播放状态UI显示
                        mAdapterYinpins.setSelectedPosition(position);
                        return null;
                    }
                });

            }
        });
    }

    private void getData() {

        // The category name is used both as the lookup key and as the text of both titles.
        mAudioListByCategory=AssetsAudioUtils.getAudioListByCategory(this, mType);
        mAdapterYinpins.setNewInstance(mAudioListByCategory);
        binding.tvYuyinxqTitle.setText(mType);
        binding.tvYuyinxqTitle2.setText(mType);
        Glide.with(this)
                .load(mIcon)
                .circleCrop()
                .into(binding.ivYuyinxqIcon);
    }

    private void initAdapter() {
        binding.rlcvYuyinxq.setLayoutManager(new LinearLayoutManager(this));
        mAdapterYinpins = new Adapter_yinpins();
        binding.rlcvYuyinxq.setAdapter(mAdapterYinpins);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除播放完成监听器
        AssetsAudioPlayUtil.removeOnPlayCompleteListener();
        // 释放播放资源
        AssetsAudioPlayUtil.stopAllAudio();
        //清理广告资源
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
