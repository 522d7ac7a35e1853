/*
 * Runs a press-and-hold translate screen. Holding either of two buttons starts a wave animation
 * and microphone detection, and releasing it decides whether to add a list row. A row is added
 * only when the hold lasted at least two seconds and the detector reported sound. The two buttons
 * add different rows: one holds a random string from an array resource, the other a random index
 * into 21 raw audio clips. Tapping a row's child view plays a raw clip through a single
 * MediaPlayer. The isshengying field is shared state: detector callbacks write it, and the release
 * handler reads it.
 */
package com.example.module_lzq_maomi5619three.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_lzq_maomi5619three.R;
import com.example.module_lzq_maomi5619three.adapter.Adapter_maosheng;
import com.example.module_lzq_maomi5619three.bean.Maogouhome_bean;
import com.example.module_lzq_maomi5619three.databinding.ActivityMaotranslatePageBinding;
import com.example.module_lzq_maomi5619three.utils.MicrophoneDetector;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.JtXXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 *  有猫狗翻译功能
 */
public class MaoTranslateActivity extends BaseMvvmActivity<ActivityMaotranslatePageBinding, BaseViewModel> {
    /**
     * Created in initAdapter; onclick and the touch handler both read it, so it must exist before
     * they run.
     */
    private Adapter_maosheng adapterMaosheng;
    /**
     * Only the string "mao" makes a release add a row or makes playHumanClip create a player.
     */
    private String type_mg="mao";
    /**
     * Filled from the cat_ret string array in setData; its length bounds the random index picked
     * for one button's rows.
     */
    private String[] mPetRets = null;
    /**
     * Holds 21 raw resource ids, so any clip index passed to playHumanClip must be in 0..20.
     */
    private int[] humanRetIds = null;
    /**
     * Holds at most one live player; stopPlay releases it and sets it to null before a new one is
     * created.
     */
    private MediaPlayer mMediaPlayer;
    private ArrayList<Maogouhome_bean> maogouhomeBeans;
    private Maogouhome_bean newItem;
    private MicrophoneDetector detector;
    /**
     * Set to 1 when the detector reports sound and 0 when it does not, then read on ACTION_UP to
     * decide between adding a row and showing a retry toast.
     */
    private int isshengying=0;
    /**
     * Compared with the time between the press and the release. A 1500 ms hold is rejected, while
     * a 2500 ms hold goes on to the sound check.
     */
    private static final int MIN_RECORD_TIME = 2000; // 最小录制时间（毫秒）

    @Override
    public int initLayout() {
        return R.layout.activity_maotranslate_page;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        maogouhomeBeans = new ArrayList<Maogouhome_bean>();
        detector = new MicrophoneDetector();
        // Must run before onclick, which registers child ids and a listener on adapterMaosheng and
        // would fail on a null adapter.
        initAdapter();
        onclick();
        onLongclick();
        // Loads both lookup arrays before any touch can index into them.
        setData();
        //设置波形
        //cat设置颜色橙色
        binding.wave1.setWaveColor(Color.parseColor("#F7C065"));
        // 设置波形个数
        binding.wave1.setWaveCount(4);
        // 设置波形时间间隔，以毫秒为单位
        binding.wave1.setWaveInterval(800L);
        // 设置波形线条宽度，以像素为单位
        binding.wave1.setWaveStrokeWidth(8.0f);
        //human设置颜色橙色
        binding.wave2.setWaveColor(Color.parseColor("#F7C065"));
        // The human-side wave gets the same count, interval and stroke as the cat-side wave.
        binding.wave2.setWaveCount(4);
        binding.wave2.setWaveInterval(800L);
        binding.wave2.setWaveStrokeWidth(8.0f);
        //设置沉浸式
        BaseUtils.INSTANCE.setStatusBarLucency(this);
    }

    private void setData() {

        mPetRets = getResources().getStringArray(R.array.cat_ret);
        humanRetIds = new int[]{
                R.raw.category_1,
                R.raw.category_2,
                R.raw.category_3,
                R.raw.category_4,
                R.raw.category_5,
                R.raw.category_6,
                R.raw.category_7,
                R.raw.category_8,
                R.raw.category_9,
                R.raw.category_10,
                R.raw.category_11,
                R.raw.category_12,
                R.raw.category_13,
                R.raw.category_14,
                R.raw.category_15,
                R.raw.category_16,
                R.raw.category_17,
                R.raw.category_18,
                R.raw.category_19,
                R.raw.category_20,
                R.raw.category_21,
        };
    }

    private void onLongclick() {
        // Both buttons share one listener, which tells them apart by view id.
        setViewTouchListener(binding.ivMaogouhomeRensheng, mOnTouchListener);
        setViewTouchListener(binding.ivMaogouhomeMaosheng, mOnTouchListener);
    }
    //点击事件
    private void onclick() {
        binding.tvQinglis.setOnClickListener(view -> {
            // getData returns the adapter's own list, so clearing it in place and then calling
            // notifyDataSetChanged empties the visible list; an empty list only shows a toast.
            List<Maogouhome_bean> data = adapterMaosheng.getData();
            if (data.size()>0) {
                // 清除Adapter中的数据
                data.clear();
                adapterMaosheng.notifyDataSetChanged();
                // Shows the no-data placeholder again, which the touch handler hides when it adds
                // a row.
                binding.ivMaogouhomenodata.setVisibility(View.VISIBLE);
            }else {
                Toast.makeText(this, "暂时没有数据可以清理", Toast.LENGTH_SHORT).show();
            }
        });
        //列表子项点击播放对应音频
        adapterMaosheng.addChildClickViewIds(R.id.iv_itemgmaogouhome_reny1);
        adapterMaosheng.addChildClickViewIds(R.id.iv_itemgmaogouhome_reny2);
        adapterMaosheng.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Playback happens only inside the Function0 handed to AdUtils.checkFunction, not
                // directly in the click handler.
                AdUtils.INSTANCE.checkFunction(MaoTranslateActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The row is looked up by the clicked position at the moment the callback
                        // runs.
                        Maogouhome_bean maogouhome_bean = (Maogouhome_bean) adapter.getData().get(position);

                        // For both values the row's stored index goes to playHumanClip and the row
                        // is marked selected. The player itself is only created when type_mg is
                        // "mao".
                        if (type_mg.equals("mao")) {
                            playHumanClip(maogouhome_bean.getMaosheng());
                            adapterMaosheng.setSelectedPosition(position);
                        } else if (type_mg.equals("gou")) {
                            playHumanClip(maogouhome_bean.getMaosheng());
                            adapterMaosheng.setSelectedPosition(position);
                        }
                        return null;
                    }
                });

            }
        });
    }
    //list初始化
    private void initAdapter() {
        binding.rlcvMaogouhome.setLayoutManager(new LinearLayoutManager(this));
        adapterMaosheng = new Adapter_maosheng();
        binding.rlcvMaogouhome.setAdapter(adapterMaosheng);
    }

    /**
     * 播放对应的资源，自定义音频资源
     * @param clipIndex
     */
    private void playHumanClip(int clipIndex) {
        // Stopping and releasing any current player first keeps only one clip playing at a time.
        stopPlay();
        if (type_mg.equals("mao")){
            //猫的
            mMediaPlayer = MediaPlayer.create(this, humanRetIds[clipIndex]);
            mMediaPlayer.start();
            // When the clip ends, the selection is cleared with -1, undoing setSelectedPosition
            // from the click handler.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.d("MediaPlayer", "播放完成");
                    // 在这里执行播放完成后的操作
                    // 比如更新UI或者执行其他逻辑
                    adapterMaosheng.setSelectedPosition(-1);
                }
            });
        }

    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // The null check lets this run when nothing is playing. Nulling the field afterwards means
        // a released player is never stopped twice.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 给两个view 添加触摸监听
     * @param view
     * @param touchListener
     */
    private void setViewTouchListener(View view, View.OnTouchListener touchListener) {
        // A null view is skipped instead of throwing.
        if (view != null) {
            view.setOnTouchListener(touchListener);
        }
    }
    /**
     * ontouch 点击事件，长按录音识别，
     */
    private  View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The view id picks which wave animates and which kind of row a release adds.
            int id =  v.getId();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The permission is checked on every press, because it can be revoked while
                    // the screen is open.
                    int permissionStatus = ContextCompat.checkSelfPermission(MaoTranslateActivity.this, Manifest.permission.RECORD_AUDIO);

                    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {

                        if (id==R.id.iv_maogouhome_maosheng){
                            binding.wave1.start();
                            // Detection stops at the first positive result, so the flag is left at
                            // 1 for the release handler.
                            detector.startDetection(new MicrophoneDetector.DetectionCallback() {
                                @Override
                                public void onResult(boolean isSoundDetected) {
                                    if (isSoundDetected) {
                                        isshengying=1;
                                        Log.d("MaoTranslate", "onResult:aaaaa ");
                                        detector.stopDetection();
                                    }else {
                                        isshengying=0;
                                        Log.d("MaoTranslate", "onResult:bbbbbb ");
                                    }
                                }
                            });

                        }else if (id==R.id.iv_maogouhome_rensheng){
                            binding.wave2.start();
                            // Mirrors the other button, but animates wave2.
                            detector.startDetection(new MicrophoneDetector.DetectionCallback() {
                                @Override
                                public void onResult(boolean isSoundDetected) {
                                    if (isSoundDetected) {
                                        isshengying=1;
                                        Log.d("MaoTranslate", "onResult:aaaaa ");
                                        detector.stopDetection();
                                    }else {
                                        isshengying=0;
                                        Log.d("MaoTranslate", "onResult:bbbbbb ");
                                    }
                                }
                            });
                        }
                    } else {
                        //先判断是否有权限，
                        List<String> permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.RECORD_AUDIO);
                        // On this path the callback only starts the matching wave. Detection
                        // starts only on a press made while the permission is already granted.
                        JtXXPermissions.INSTANCE.requestPermission(MaoTranslateActivity.this, "", permissions, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                if (id==R.id.iv_maogouhome_maosheng){
                                    binding.wave1.start();
                                }else if (id==R.id.iv_maogouhome_rensheng){
                                    binding.wave2.start();
                                }
                                return null;
                            }
                        });

                    }
                    // Returning true consumes the press, which makes the view keep receiving
                    // events for this gesture, including ACTION_UP.
                    return true;

                case MotionEvent.ACTION_UP:
                    // The microphone listens only while the button is held.
                    detector.stopDetection();
                    // Re-checked on release, so a press made before the permission was granted
                    // ends with a toast instead of a row.
                    int permissionStatusup = ContextCompat.checkSelfPermission(MaoTranslateActivity.this, Manifest.permission.RECORD_AUDIO);
                    if (permissionStatusup == PackageManager.PERMISSION_GRANTED) {
                        // Both times are uptime milliseconds from the same gesture. For example, a
                        // press at 10000 and a release at 12500 give 2500, which is at least
                        // MIN_RECORD_TIME.
                        long recordingDuration = event.getEventTime() - event.getDownTime();
                        if (recordingDuration < MIN_RECORD_TIME) {
                            ToastUtils.showShort("时间太短,无法翻译");
                            // A short press stops both waves, since the id is not checked on this
                            // branch.
                            binding.wave1.stop();
                            binding.wave2.stop();
                        } else {
                            if (id==R.id.iv_maogouhome_maosheng){
                                binding.wave1.stop();
                                if (isshengying==1){
                                    binding.ivMaogouhomenodata.setVisibility(View.GONE);
                                    if (type_mg.equals("mao")){
                                        // nextInt needs a positive bound, so cat_ret must not be
                                        // empty. The row stores both the chosen string and its
                                        // index.
                                        int randomIndex = new Random().nextInt(mPetRets.length);
                                        // The anonymous subclass returns TYPE_MAO from
                                        // getItemType, matching the type passed to the
                                        // constructor.
                                        Maogouhome_bean item = new Maogouhome_bean(type_mg, mPetRets[randomIndex], randomIndex, Adapter_maosheng.TYPE_MAO) {
                                            @Override
                                            public int getItemType() {
                                                return Adapter_maosheng.TYPE_MAO;
                                            }
                                        };
                                        adapterMaosheng.addData(item);
                                    }
                                }else if (isshengying==0){
                                    Toast.makeText(MaoTranslateActivity.this, "没有检测到声音，请再试一次", Toast.LENGTH_SHORT).show();
                                }
                            }else if (id==R.id.iv_maogouhome_rensheng){
                                binding.wave2.stop();
                                if (isshengying==1){
                                    binding.ivMaogouhomenodata.setVisibility(View.GONE);
                                    if (type_mg.equals("mao")){
                                        // The index falls in 0..20, so a row from this button
                                        // always maps to a valid clip in humanRetIds. The row
                                        // carries no text.
                                        int randomIndex = new Random().nextInt(humanRetIds.length);
                                        newItem = new Maogouhome_bean(type_mg, null, randomIndex, Adapter_maosheng.TYPE_REN) {
                                            @Override
                                            public int getItemType() {
                                                return Adapter_maosheng.TYPE_REN;
                                            }
                                        };
                                        // The row is also kept in newItem, which is not read
                                        // anywhere else in this class.
                                        adapterMaosheng.addData(newItem);
                                    }
                                }else if (isshengying==0){
                                    Toast.makeText(MaoTranslateActivity.this, "没有检测到声音，请再试一次", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        // Shown when the button is released without microphone permission.
                        ToastUtils.showShort("需要麦克风授权之后才能使用");
                    }
                    break;
            }
            // Reached after ACTION_UP and for any other action, such as MOVE, which the switch
            // does not handle.
            return false;
        }
    };

}
