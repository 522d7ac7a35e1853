/*
 * Shows one quarter of the audio clips found under the assets folder maomi in a three-column grid,
 * and plays the tapped clip with one shared MediaPlayer. newInstance stores a category index in
 * the arguments. onViewCreated reads that index, fills mAudioList through loadAssetsAudios, and
 * then builds the adapter over that same list. Each tap takes one of three paths (pause, resume or
 * play new), and each path keeps mCurrentPlayingPosition and the item's playing flag in step so
 * convert draws the right icon. onPause pauses playback and onDestroyView releases the player.
 */
package com.example.module_lzq_chongwufanyihome.fragment;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_chongwufanyihome.R;
import com.example.module_lzq_chongwufanyihome.bean.CatAudioBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentMaoyuSub extends Fragment {

    private BaseQuickAdapter<CatAudioBean, BaseViewHolder> mAdapter;
    /**
     * The adapter shares this list by reference, so it is refilled in place with clear and addAll
     * rather than reassigned.
     */
    private List<CatAudioBean> mAudioList = new ArrayList<>();
    /**
     * Created on first play and reused through reset for later clips; it is null again after
     * onDestroyView.
     */
    private MediaPlayer mMediaPlayer;
    private int mCurrentPlayingPosition = -1; // 记录当前播放的声音位置
    private static final String KEY_CATEGORY_INDEX = "key_category_index";

    // 通过工厂方法创建 Fragment，传入分类对应的索引
    public static FragmentMaoyuSub newInstance(int categoryIndex) {
        FragmentMaoyuSub fragment = new FragmentMaoyuSub();
        Bundle args = new Bundle();
        args.putInt(KEY_CATEGORY_INDEX, categoryIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The grid is built in code with no layout file; onViewCreated casts the returned view
        // back to RecyclerView.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3)); // 一行3个
        // Padding values are raw pixels. Turning off clip-to-padding lets items scroll through the
        // padded area.
        recyclerView.setPadding(20, 10, 20, 20);
        recyclerView.setClipToPadding(false);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view;

        // Falls back to category 0 when the fragment was created without arguments.
        int categoryIndex = 0;
        if (getArguments() != null) {
            categoryIndex = getArguments().getInt(KEY_CATEGORY_INDEX, 0);
        }

        // 加载音频数据
        loadAssetsAudios(categoryIndex);

        // Built after loadAssetsAudios, so the list is already filled when the adapter first
        // binds. convert redraws an item each time notifyItemChanged is called for its position.
        mAdapter = new BaseQuickAdapter<CatAudioBean, BaseViewHolder>(R.layout.item_cat_audio, mAudioList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CatAudioBean item) {
                helper.setText(R.id.tv_audio_name, item.getName());

                // 更新播放按钮图标状态
                ImageView ivIcon = helper.getView(R.id.iv_audio_icon);
                if (item.isPlaying()) {
                    ivIcon.setImageResource(R.drawable.ic_audio_pause);
                } else {
                    ivIcon.setImageResource(R.drawable.ic_audio_play);
                }
            }
        };

        // 设置点击事件监听
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            CatAudioBean currentBean = mAudioList.get(position);

            // A playing current item is paused. A paused current item with a live player is
            // resumed, which is the case after onPause keeps the position. Anything else, such as
            // a finished clip or a different item, starts fresh through playNewAudio.
            if (position == mCurrentPlayingPosition && currentBean.isPlaying()) {
                // 如果点击的是正在播放的项，则暂停播放
                pauseAudio(position);
            } else if (position == mCurrentPlayingPosition && !currentBean.isPlaying() && mMediaPlayer != null) {
                // 如果点击的是暂停的项，则继续播放
                resumeAudio(position);
            } else {
                // 如果点击的是新项，停止当前播放并播放新项
                playNewAudio(position, currentBean.getAssetPath());
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 读取 assets/maomi 目录下的音频文件并分配给对应的分类
     */
    private void loadAssetsAudios(int categoryIndex) {
        mAudioList.clear();
        try {
            AssetManager assetManager = requireContext().getAssets();
            // 从 maomi 目录读取所有的文件名称
            String[] allFiles = assetManager.list("maomi");
            if (allFiles != null) {
                List<CatAudioBean> allAudios = new ArrayList<>();
                for (String fileName : allFiles) {
                    // Only names ending in .mp3, .wav or .ogg are kept; the display name is
                    // everything before the last dot.
                    if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".ogg")) {
                        // 去除后缀名作为按钮名字显示
                        String name = fileName.substring(0, fileName.lastIndexOf("."));
                        // 资源路径需要加上 maomi 的前缀
                        allAudios.add(new CatAudioBean(name, "maomi/" + fileName));
                    }
                }

                // 取得平均分配的步长（按4份等分切割）
                int itemsPerPage = (int) Math.ceil(allAudios.size() / 4.0);
                // Example with 10 clips: itemsPerPage = ceil(10/4.0) = 3, so index 0 gets items
                // 0..2 and index 2 gets 6..8. Index 3 gets start 9 and end min(12,10) = 10, which
                // is a single clip.
                int startIndex = categoryIndex * itemsPerPage;
                int endIndex = Math.min(startIndex + itemsPerPage, allAudios.size());

                // A start past the end, such as index 4 with 10 clips (start 12), shows the whole
                // list instead. With no clips, itemsPerPage is 0 and the list stays empty.
                if (startIndex < allAudios.size()) {
                    mAudioList.addAll(allAudios.subList(startIndex, endIndex));
                } else {
                    // fallback 防止没数据
                    mAudioList.addAll(allAudios);
                }
            }
        } catch (IOException e) {
            // A listing failure is only logged, and the grid stays empty because the list was
            // cleared first.
            e.printStackTrace();
        }
    }

    /**
     * 播放新的音频
     */
    private void playNewAudio(int position, String assetPath) {
        try {
            // 如果之前有播放，先取消之前的播放状态
            if (mCurrentPlayingPosition != -1 && mCurrentPlayingPosition < mAudioList.size()) {
                mAudioList.get(mCurrentPlayingPosition).setPlaying(false);
                mAdapter.notifyItemChanged(mCurrentPlayingPosition);
                // The reset below leaves nothing to resume, so a failed play keeps no current item.
                mCurrentPlayingPosition = -1;
            }

            // reset returns an existing player to its idle state so that setDataSource can be
            // called again.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                mMediaPlayer.reset();
            }

            // openFd gives the clip's file descriptor together with its offset and length inside
            // the package, and all three are passed on. The descriptor is closed once the source
            // is set.
            AssetFileDescriptor afd = requireContext().getAssets().openFd(assetPath);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            // prepare blocks until the clip is ready. The position and playing flag are set only
            // after start returns, so a failure leaves no item marked as playing.
            mMediaPlayer.prepare();
            mMediaPlayer.start();

            mCurrentPlayingPosition = position;
            mAudioList.get(position).setPlaying(true);
            mAdapter.notifyItemChanged(position);

            // 设置播放完成监听
            mMediaPlayer.setOnCompletionListener(mp -> {
                // When a clip ends on its own, the item goes back to the play icon and the
                // position resets to -1. The next tap on that item therefore replays it from the
                // start instead of resuming.
                if (mCurrentPlayingPosition != -1 && mCurrentPlayingPosition < mAudioList.size()) {
                    mAudioList.get(mCurrentPlayingPosition).setPlaying(false);
                    mAdapter.notifyItemChanged(mCurrentPlayingPosition);
                    mCurrentPlayingPosition = -1;
                }
            });

        } catch (Exception e) {
            // Any failure while opening, preparing or starting shows a short toast. The previous
            // item was already cleared, so nothing stays marked as playing.
            e.printStackTrace();
            Toast.makeText(requireContext(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void pauseAudio(int position) {
        // Acts only when the player is actually playing; otherwise the item's flag is left as it
        // is.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mAudioList.get(position).setPlaying(false);
            mAdapter.notifyItemChanged(position);
        }
    }

    private void resumeAudio(int position) {
        // Calling start on a paused player continues from the point where it was paused.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            mAudioList.get(position).setPlaying(true);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 当用户切换页面或应用退到后台，暂停声音播放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            // Unlike completion, this keeps the position, so coming back and tapping the same item
            // resumes it.
            if (mCurrentPlayingPosition != -1 && mCurrentPlayingPosition < mAudioList.size()) {
                mAudioList.get(mCurrentPlayingPosition).setPlaying(false);
                mAdapter.notifyItemChanged(mCurrentPlayingPosition);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release frees the player. Setting it to null makes the next playNewAudio create a new
        // one.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // With the position cleared, a recreated view cannot resume. loadAssetsAudios builds new
        // beans on the next onViewCreated.
        mCurrentPlayingPosition = -1;
    }
}
