/*
 * Shows one page of pet voice clips in a list and plays a tapped clip. newInstance stores the page
 * index in the arguments. Whichever of initView or setUserVisibleHint first finds a view with
 * isDataLoaded clear calls loadData, which picks a parsed list by index, trims it and binds it
 * through PetVoiceAdapter2. A tap passes through AdUtils.checkFunction to play, which stops any
 * earlier MediaPlayer, marks only the tapped item as playing and starts the raw resource named by
 * that item. play, stopPlay and updateAllPlayingStatus share the adapter and the player field, so
 * play must only run after getData has set the adapter.
 */
package com.example.module_lzq_chongwufanyihome.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_lzq_chongwufanyihome.R;
import com.example.module_lzq_chongwufanyihome.adapter.PetVoiceAdapter2;
import com.example.module_lzq_chongwufanyihome.bean.MyXmlParser;
import com.example.module_lzq_chongwufanyihome.bean.VoiceModel;
import com.example.module_lzq_chongwufanyihome.databinding.ListfragmentmghomeLayoutBinding;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One page of voice clips, picked by the "position" argument (0 to 3). Each view of the page
 * builds its list once, and the instance keeps at most one MediaPlayer at a time.
 */
public class ListFragment extends BaseMvvmFragment<ListfragmentmghomeLayoutBinding, BaseViewModel> {
    /**
     * Bundle key written by newInstance and read by initView and setUserVisibleHint; with no
     * arguments the index reads as -1, which matches no branch in getData.
     */
    private static final String ARG_POSITION = "position";
    private boolean isDataLoaded=false;
    /**
     * Raw resource id of the clip started by play, set back to 0 when that clip completes.
     */
    private int mPlayId=0;

    /**
     * Set by getData; play, stopPlay and updateAllPlayingStatus read it, so they rely on getData
     * having set it first.
     */
    private PetVoiceAdapter2 mPetVoiceAdapter;
    /**
     * At most one player at a time: play releases the previous one through stopPlay before
     * creating another, and onDestroy releases the last one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Parsed lists are cached per instance, so each parser runs at most once even when the view is
     * rebuilt.
     */
    private List<VoiceModel> mCatVoiceItemList2;
    private List<VoiceModel> mCatVoiceItemList3;


    @Override
    protected int initLayout() {
        return R.layout.listfragmentmghome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1;
        // 检查是否已加载过数据，避免重复请求
        if (!isDataLoaded) {
            loadData(position);
        }
    }

    /**
     * The index goes into the arguments bundle rather than a field, because Android restores
     * arguments when it re-creates the fragment.
     */
    public static ListFragment newInstance(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is set only after getData, and both initView and setUserVisibleHint check it, so
     * the list is built once per view; onDestroyView clears it.
     */
    private void loadData(int position) {
        // 根据position加载不同的数据
        getData(position);
        isDataLoaded = true; // 标记为已加载
    }

    private void getData(int position) {
        // Every branch builds the same adapter and listener; only the list source and its length
        // differ. Positions 0, 1 and 3 show items 0 to 9 of their list, and position 2 shows items
        // 0 to 5, so subList needs at least 10 or 6 parsed items.
        if (position==0) {
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(),
                    R.layout.fragment_cat_language_recycle1,
                    loadVoiceItemsall().subList(0,10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(final VoiceModel voiceModel) {
                    // Play runs only when AdUtils.checkFunction invokes this callback; the
                    // callback returns null because its Unit result is not used.
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });
            // The layout manager is set together with the adapter, because loadData runs again on
            // a new view after onDestroyView.
            binding.rlcvBiaoqingbaomore.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }else if (position==1){
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(),
                    R.layout.fragment_cat_language_recycle1,
                    loadVoiceItems3().subList(0,10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(final VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });
            binding.rlcvBiaoqingbaomore.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }else if (position==2){
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(),
                    R.layout.fragment_cat_language_recycle1,
                    loadVoiceItems2().subList(0,6), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(final VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });
            binding.rlcvBiaoqingbaomore.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }else if (position==3){
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(),
                    R.layout.fragment_cat_language_recycle1,
                    loadVoiceItems4().subList(0,10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(final VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });
            binding.rlcvBiaoqingbaomore.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page reported visible before its view exists is left to initView, which loads it once
        // the view is made. The shared flag keeps the two paths from loading twice.
        if (isVisibleToUser && !isDataLoaded && getView() != null) {
            // Fragment变为可见时，加载数据
            int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1;
            loadData(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again on this instance needs its list again.
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner ad is destroyed first, then any player still held is released, so a clip does
        // not keep playing after the fragment is gone.
        AdUtils.INSTANCE.destroyBannerAd();
        stopPlay();
    }

    private void play(final VoiceModel item) {
        //播放声音
        Log.d("lzq", "play: "+item);
        Log.d("lzq", "play: ");
        // Frees the previous player before a new one is created, which keeps at most one player
        // alive.
        stopPlay();
        // Clears the flags even when no player exists, for example after a clip already finished,
        // so that only the tapped item shows as playing.
        updateAllPlayingStatus(false);
        item.setPlaying(true);
        //同步
        mPetVoiceAdapter.notifyDataSetChanged();

        // Looks the item's name up among this package's raw resources; getIdentifier returns 0
        // when no such resource exists, and play then stops here without creating a player.
        int result = getResources().getIdentifier(item.getResName(),"raw",getContext().getPackageName());
        if (result <= 0) {
            return;
        }
        mPlayId = result;
        mMediaPlayer=MediaPlayer.create(getContext(), result);
        // On natural end, only this item's flag is cleared; the player is not released and stays
        // held until the next play or onDestroy calls stopPlay.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayId=0;
                item.setPlaying(false);
                mPetVoiceAdapter.notifyDataSetChanged();
            }
        });
        mMediaPlayer.start();
    }

    private void updateAllPlayingStatus(boolean isPlaying){
        // Changes the same VoiceModel objects the adapter shows; callers then call
        // notifyDataSetChanged to redraw the list.
        List<VoiceModel> datas = mPetVoiceAdapter.getData();
        if (datas!=null){
            for (VoiceModel data :
                    datas) {
                data.setPlaying(isPlaying);
            }
        }
    }

    private void stopPlay(){
        // With no player held, nothing changes, not even the adapter's flags.
        if (mMediaPlayer!=null){
            // Stop, release and then null the field, so the next play or onDestroy finds no player
            // to stop again.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer=null;
            updateAllPlayingStatus(false);
            mPetVoiceAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Parsed on the first call and then reused, so playing flags set on its items persist when the
     * page is rebuilt.
     */
    private List<VoiceModel> loadVoiceItems2() {
        if (mCatVoiceItemList2 == null) {
            mCatVoiceItemList2 = MyXmlParser.parseCatVoice2(getContext());
        }
        return mCatVoiceItemList2;
    }

    private List<VoiceModel> loadVoiceItems3() {
        if (mCatVoiceItemList3 == null) {
            mCatVoiceItemList3 = MyXmlParser.parseCatVoice3(getContext());
        }
        return mCatVoiceItemList3;
    }

    /**
     * loadVoiceItemsall, loadVoiceItems3 and loadVoiceItems4 all fill mCatVoiceItemList3, so
     * whichever runs first decides its contents. Each instance loads a single position, so only
     * one of them runs.
     */
    private List<VoiceModel> loadVoiceItemsall() {
        if (mCatVoiceItemList3 == null) {
            mCatVoiceItemList3 = MyXmlParser.parseCatVoice(getContext());
        }
        return mCatVoiceItemList3;
    }

    private List<VoiceModel> loadVoiceItems4() {
        if (mCatVoiceItemList3 == null) {
            mCatVoiceItemList3 = MyXmlParser.parseCatVoice4(getContext());
        }
        return mCatVoiceItemList3;
    }

}
