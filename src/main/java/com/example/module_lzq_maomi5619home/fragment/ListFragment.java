/*
 * Shows one page of a tab pager. The position argument set by newInstance picks which MyXmlParser
 * list fills a two-column grid, and tapping an item plays its raw sound with MediaPlayer after an
 * AdUtils check. isDataLoaded makes initView or setUserVisibleHint, whichever runs first, build
 * the grid once per view. Only one player exists at a time: play stops the previous one, marks
 * only the tapped item as playing, and the completion listener clears that mark. onDestroy stops
 * playback and destroys the banner ad.
 */
package com.example.module_lzq_maomi5619home.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.adapter.PetVoiceAdapter2;
import com.example.module_lzq_chongwufanyihome.bean.MyXmlParser;
import com.example.module_lzq_chongwufanyihome.bean.VoiceModel;
import com.example.module_lzq_chongwufanyihome.databinding.ListfragmentmghomeLayoutBinding;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListFragment extends BaseMvvmFragment<ListfragmentmghomeLayoutBinding, BaseViewModel> {
    /**
     * Key shared by newInstance and the argument reads in initView and setUserVisibleHint.
     */
    private static final String ARG_POSITION = "position";
    /**
     * Checked by both initView and setUserVisibleHint, so data loads once per view, whichever
     * path runs first; onDestroyView clears it for the next view.
     */
    private boolean isDataLoaded = false;
    private PetVoiceAdapter2 mPetVoiceAdapter;
    private List<VoiceModel> mCatVoiceItemList2;
    private List<VoiceModel> mCatVoiceItemList3;
    /**
     * At most one player is held; stopPlay releases it and sets this to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Raw resource id of the sound now playing; set to 0 when playback completes.
     */
    private int mPlayId = 0;

    @Override
    protected int initLayout() {
        return R.layout.listfragmentmghome_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // -1 when no arguments were set. -1 matches no branch in getData, so the grid stays empty,
        // yet isDataLoaded is still set.
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1;
        if (!isDataLoaded) {
            loadData(position);
        }
    }

    /**
     * Build pages through this factory so the position survives recreation in the arguments
     * Bundle.
     */
    public static ListFragment newInstance(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(int position) {
        getData(position);
        // Set after getData so both loading paths skip later calls for this view.
        isDataLoaded = true;
    }
    private void getData(int position) {
        // 创建适配器
        if (position == 0) {
            // subList(0, 10) needs at least 10 parsed items, or it throws
            // IndexOutOfBoundsException. The sublist is a view of the cached list, so setPlaying
            // on adapter items changes the cached models.
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(), R.layout.fragment_cat_language_recycle1, loadVoiceItemsall().subList(0, 10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });// 设置LayoutManager (GridLayout 实现)
            // Two columns with 15-pixel spacing that includes the edges; getData runs once per
            // view, so one decoration is added per view.
            binding.rlcvBiaoqingbaomore.setLayoutManager(new GridLayoutManager(requireActivity(),2));
            binding.rlcvBiaoqingbaomore.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        } else if (position == 1) {
            // 创建适配器
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(), R.layout.fragment_cat_language_recycle1, loadVoiceItems3().subList(0, 10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });// 设置LayoutManager (GridLayout 实现)
            binding.rlcvBiaoqingbaomore.setLayoutManager(new GridLayoutManager(requireActivity(),2));
            binding.rlcvBiaoqingbaomore.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        } else if (position == 2) {
            // 创建适配器
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(), R.layout.fragment_cat_language_recycle1, loadVoiceItems2().subList(0, 6), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });// 设置LayoutManager (GridLayout 实现)
            binding.rlcvBiaoqingbaomore.setLayoutManager(new GridLayoutManager(requireActivity(),2));
            binding.rlcvBiaoqingbaomore.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }else if (position == 3) {
            // 创建适配器
            mPetVoiceAdapter = new PetVoiceAdapter2(getActivity(), R.layout.fragment_cat_language_recycle1, loadVoiceItems4().subList(0, 10), new PetVoiceAdapter2.OnVoicePlayListener() {
                @Override
                public void onPlay(VoiceModel voiceModel) {
                    AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            play(voiceModel);
                            return null;
                        }
                    });
                }
            });// 设置LayoutManager (GridLayout 实现)
            binding.rlcvBiaoqingbaomore.setLayoutManager(new GridLayoutManager(requireActivity(),2));
            binding.rlcvBiaoqingbaomore.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
            binding.rlcvBiaoqingbaomore.setAdapter(mPetVoiceAdapter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists there is nothing to fill; initView loads it then.
        if (isVisibleToUser && !isDataLoaded && getView() != null) {
            int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : -1;
            loadData(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets the next view load its grid again, since the adapter and bindings
        // belong to the destroyed view.
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any active player so sound does not outlive the fragment.
        stopPlay();
        AdUtils.INSTANCE.destroyBannerAd();
    }

    private void play(VoiceModel item) {
        Log.d("dbg", "play: "+item);
        Log.d("dbg", "play: ");
        stopPlay();
        // All items are marked not playing before the tapped one is set, so at most one item shows
        // as playing.
        updateAllPlayingStatus(false);
        item.setPlaying(true);
        mPetVoiceAdapter.notifyDataSetChanged();
        // The item's resName is looked up as a raw resource; getIdentifier returns 0 when none has
        // that name, and then nothing plays.
        int playResId = getResources().getIdentifier(item.getResName(), "raw", getContext().getPackageName());

        if (playResId <= 0) return;

        mPlayId = playResId;
        mMediaPlayer = MediaPlayer.create(getContext(), mPlayId);
        // When the sound ends, the playing mark and mPlayId are cleared; the player stays held
        // until the next stopPlay.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayId = 0;
                item.setPlaying(false);
                mPetVoiceAdapter.notifyDataSetChanged();
            }
        });

        mMediaPlayer.start();

    }

    private void updateAllPlayingStatus(boolean isPlaying) {
        // Reads the adapter's items, which are the same model objects as the cached parsed list.
        List<VoiceModel> allItems = mPetVoiceAdapter.getData();
        if (allItems != null) {
            for (VoiceModel voiceModel: allItems) {
                voiceModel.setPlaying(isPlaying);
            }
        }
    }

    private void stopPlay() {
        // The null check makes repeated calls harmless: after release the field is null and the
        // next call does nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateAllPlayingStatus(false);
            mPetVoiceAdapter.notifyDataSetChanged();
        }
    }


    private List<VoiceModel> loadVoiceItems2() {
        // Parsed on first use and kept for later calls.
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

    @Override
    protected int initBR() {
        return 0;
    }
}
