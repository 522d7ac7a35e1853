/*
 * Records a voice clip, then lets the user replay it raw or run it through an effect chosen from a
 * six-entry grid, with pitch and speed sliders, and save the processed result. One tap target
 * moves recordState through start, stop and replay. The effect grid, both slider releases and a
 * replay with an effect chosen all lead to applyEffect, which passes mPath, the effect type and
 * the mapped pitch and speed to VoiceChangerUtil.processAndPlay. Its callbacks clear the busy flag
 * and, on completion, store the temp file path that the save button checks. Reset and onDestroy
 * both release the VoiceChangerUtil temp file and player.
 */
package com.example.module_lzq_yuyinhome.activity;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_yuyinhome.R;
import com.example.module_lzq_yuyinhome.adapter.Adapter_bianshengtype;
import com.example.module_lzq_yuyinhome.bean.Bianshengtypebean;
import com.example.module_lzq_yuyinhome.databinding.ActivityBianshengsLayoutBinding;
import com.example.module_lzq_yuyinhome.utils.AudioRecordManager;
import com.example.module_lzq_yuyinhome.utils.TimerUtilss;
import com.example.module_lzq_yuyinhome.utils.VoiceChangerUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.utils.GlobalCountUtil;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 变声器主界面
 * 功能：
 * 1. 点击整个录制按钮区域开始/停止录制
 * 2. 调整音调、音速(0-100)
 * 3. 选择音效类型处理录音并播放
 * 4. 播放原声录音或处理后的音效
 * 5. 保存处理后的音频
 */
public class Activity_bianshengs extends BaseMvvmActivity<ActivityBianshengsLayoutBinding, BaseViewModel> {

    /**
     * Six grid entries in display order; the click position that TYPE_MAP turns into an effect
     * type is an index into this list.
     */
    private ArrayList<Bianshengtypebean> mBianshengtypebeans;
    private Adapter_bianshengtype mAdapterBianshengtype;
    /**
     * Fetched in initView. It is paused, not reset, when recording stops, so the label can keep
     * the recorded length. It is released in onDestroy.
     */
    private TimerUtilss timerUtil;
    /**
     * Created first in initView because the play listener, record, reset and destroy code all use
     * it; the recording path is copied from it into mPath when recording stops.
     */
    private AudioRecordManager recordManager;

    // 录制状态：0-未开始，1-录制中，2-录制完成
    private int recordState = 0;
    // 当前选中的音效类型：0-原声, 1-机器人, 2-贝利亚, 3-花枝鼠, 4-大厅回音, 5-电音
    private int yinxiao = -1; // -1表示未选择
    // 音调 0-100
    private int yindiao = 50;
    // 音速 0-100
    private int yinsu = 50;
    // 录音文件路径
    private String mPath;
    // 当前处理后的临时文件路径（如果已生成临时文件）
    private String currentProcessedPath;
    // 是否正在处理中
    private boolean isProcessing = false;

    // UI布局中音效列表对应顺序：原声、机器人、贝利亚、花枝鼠、大厅回音、电音
    // 对应类型值：0,1,2,3,4,5
    private final int[] TYPE_MAP = {0, 1, 2, 3, 4, 5};

    @Override
    public int initLayout() {
        return R.layout.activity_bianshengs_layout;
    }

    @Override
    protected void initView() {
        // Must exist before any handler below is attached, since each of them reaches
        // recordManager directly or through mPath.
        recordManager = new AudioRecordManager(this);

        initAdapter();
        initData();
        initSeekBars();
        setupRecordButton();
        setupSaveButton();
        setupResetButton();
        setupTypeClickListener();

        timerUtil = TimerUtilss.getInstance();
        // Each update overwrites the timer label, including the "录制中..." text set when recording
        // starts.
        timerUtil.setOnTimerUpdateListener(new TimerUtilss.OnTimerUpdateListener() {
            @Override
            public void onTimerUpdate(String timeStr, long millis) {
                binding.tvBianshengsluzhistimer.setText(timeStr);
            }
        });

        binding.llBianshengsback.setOnClickListener(v -> finish());

        // 设置播放回调
        recordManager.setOnPlayListener(new AudioRecordManager.OnPlayListener() {
            @Override
            public void onPlayStart() {
                // Throughout this class a_sy_bsq_17 is the busy icon (recording or playing),
                // a_sy_bsq_20 the idle icon once a recording exists, and a_sy_bsq_3 the start
                // icon.
                binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_17);
            }

            @Override
            public void onPlayComplete() {
                binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20);
            }

            @Override
            public void onPlayError(String error) {
                binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20);
                Toast.makeText(Activity_bianshengs.this, "播放错误: " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initAdapter() {
        // Four columns, so the six effect entries fill one row and two cells of a second.
        binding.rlcvBianshengsluzhistype.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapterBianshengtype = new Adapter_bianshengtype();
        binding.rlcvBianshengsluzhistype.setAdapter(mAdapterBianshengtype);
    }

    private void initData() {
        mBianshengtypebeans = new ArrayList<>();
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_6, "原声"));
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_7, "机器人"));
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_8, "贝利亚"));
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_9, "花枝鼠"));
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_10, "大厅回音"));
        mBianshengtypebeans.add(new Bianshengtypebean(R.mipmap.a_sy_bsq_11, "电音"));
        // Reordering these rows changes which effect each cell triggers, because the click
        // position is mapped through TYPE_MAP by index.
        mAdapterBianshengtype.setNewInstance(mBianshengtypebeans);
    }

    /**
     * While dragging, each slider only stores its value and echoes it in a label. Processing
     * re-runs once on release, so a drag does not start one job per step.
     */
    private void initSeekBars() {
        // 音调(音高) SeekBar: 0-100，默认50
        binding.seekBarYindiao.setProgress(50);
        binding.tvBianshengsluzhisyindiao.setText("50");
        binding.seekBarYindiao.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Kept as the raw 0-100 slider value; applyEffect converts it to a percentage only
                // when it calls VoiceChangerUtil.
                yindiao = progress;
                binding.tvBianshengsluzhisyindiao.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 松手后重新应用效果
                applyEffect();
            }
        });

        // 音速 SeekBar: 0-100，默认50
        binding.seekBarYinsu.setProgress(50);
        binding.tvBianshengsluzhisyinsu.setText("50");
        binding.seekBarYinsu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                yinsu = progress;
                binding.tvBianshengsluzhisyinsu.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same release-triggered re-run as the pitch slider.
                applyEffect();
            }
        });


    }

    /**
     * 检查是否有可用的录音文件
     */
    private boolean hasAudio() {
        // A null or empty path counts as no audio, and so does a file that exists but has zero
        // length, so an empty recording is never played or processed.
        if (mPath == null || mPath.isEmpty()) {
            return false;
        }
        File file = new File(mPath);
        return file.exists() && file.length() > 0;
    }

    /**
     * 检查是否有处理后的临时音频
     */
    private boolean hasProcessedAudio() {
        // currentProcessedPath is set only in onCompletion and cleared on reset, so this stays
        // false until an effect has played through to the end.
        if (currentProcessedPath == null || currentProcessedPath.isEmpty()) {
            return false;
        }
        File file = new File(currentProcessedPath);
        return file.exists() && file.length() > 0;
    }

    /**
     * 设置录音按钮点击 - 点击整个按钮区域开始/停止录制
     */
    private void setupRecordButton() {
        // Every tap re-requests both permissions. handleRecordClick runs only through the callback
        // passed to requestPermission.
        binding.rlBianshengsluzhis.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.RECORD_AUDIO);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            JtXXPermissions.INSTANCE.requestPermission(Activity_bianshengs.this, "", list, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handleRecordClick();
                    return null;
                }
            });
        });
    }

    /**
     * 处理录制按钮点击
     */
    private void handleRecordClick() {
        // The state only moves 0 -> 1 -> 2. Once in state 2, taps replay the audio. It returns to
        // 0 when the recorder fails to start, when the recorded file is missing (below) or on reset.
        switch (recordState) {
            case 0: // 未开始 -> 开始录制
                recordState = 1;
                binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_17); // 录制中图标
                binding.tvBianshengsluzhistimer.setText("录制中...");
                // The timer is shared and may still hold an earlier recording's paused time.
                timerUtil.reset();
                timerUtil.start();
                // The returned status is the only check that recording really began; any status
                // other than Recording rolls the UI back.
                if (recordManager.toggleRecord() != AudioRecordManager.RecordStatus.Recording) {
                    // The recorder did not start (it has shown why): back to the start state.
                    recordState = 0;
                    timerUtil.reset();
                    binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_3);
                    binding.tvBianshengsluzhistimer.setText("点击开始录制");
                }
                break;

            case 1: // 录制中 -> 停止录制
                recordState = 2;
                binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20); // 停止图标
                // The path is taken before stopRecording and kept in mPath, which every later
                // replay, effect and save check reads instead of asking recordManager again.
                mPath = recordManager.getVoicePath();
                recordManager.stopRecording();
                // Pausing keeps the elapsed time, which the next line writes into the label as the
                // recording length.
                timerUtil.pause();
                binding.tvBianshengsluzhistimer.setText(timerUtil.getElapsedTimeString());
                Toast.makeText(Activity_bianshengs.this, "录制完成", Toast.LENGTH_SHORT).show();
                // The reset button becomes reachable only after a recording finishes.
                binding.llBianshengschongxin.setVisibility(View.VISIBLE); // 录制完成后显示重新按钮
                break;

            case 2: // 录制完成 -> 播放（已选音效则播放处理后的音效，否则播放原声）
                // The file is re-checked on every replay. If it is gone or empty, the state falls
                // back to 0 so the next tap records again.
                if (!hasAudio()) {
                    Toast.makeText(this, "没有可播放的音频，请重新录制", Toast.LENGTH_SHORT).show();
                    recordState = 0;
                    binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_3);
                    binding.tvBianshengsluzhistimer.setText("点击开始录制");
                    return;
                }
                // Types 1-5 re-run processing with the current slider values; -1 (none chosen) and
                // 0 (原声) both play the raw file. For example, yinxiao 3 goes to applyEffect and
                // yinxiao -1 goes to playOriginalAudio.
                if (yinxiao != -1 && yinxiao != 0) {
                    applyEffect();
                } else {
                    playOriginalAudio();
                }
                break;
        }
    }

    /**
     * 播放原声录音（不应用音效）
     */
    private void playOriginalAudio() {
        // Checks again on its own because applyEffect also calls it for type 0.
        if (!hasAudio()) {
            Toast.makeText(this, "录音文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sets the busy icon itself; the recordManager play listener sets it on start and switches
        // it back on completion or error.
        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_17);
        recordManager.playRecording();
    }

    /**
     * 设置保存按钮
     * 保存已处理后的音频（如果有选择音效）
     */
    private void setupSaveButton() {
        binding.llBianshengsluzhisbaocun.setOnClickListener(v -> {
            // Saving goes ahead only after an effect has played to completion, because only
            // onCompletion fills currentProcessedPath.
            if (hasProcessedAudio()) {
                // 有处理后的音频：激励视频+插屏后保存
                GlobalCountUtil.incrementAndJump(this, "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Only the context and null are passed, so the file saved is whatever
                        // VoiceChangerUtil holds, not a path from this screen; a null return is
                        // reported as failure.
                        String path = VoiceChangerUtil.saveCurrentAudio(Activity_bianshengs.this, null);
                        if (path != null) {
                            Toast.makeText(Activity_bianshengs.this, "保存成功: " + path, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Activity_bianshengs.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                });
            } else if (hasAudio()) {
                // 有录音但未处理：仅提示
                Toast.makeText(this, "请先选择音效并播放，或直接保存原始录音", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "没有可保存的音频，请先录制", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置重新按钮
     */
    private void setupResetButton() {
        // Puts the screen back to its start state. It releases the processed temp file and the
        // player, deletes the recording and nulls both paths, so hasAudio and hasProcessedAudio
        // report false until a new recording stops.
        binding.llBianshengschongxin.setOnClickListener(v -> {
            // 完全重置状态
            recordState = 0;
            yinxiao = -1;
            mAdapterBianshengtype.setSelectedPosition(-1);
            // setProgress below also fires onProgressChanged with the same 50s. It does not fire
            // onStopTrackingTouch, so resetting the sliders starts no processing.
            yindiao = 50;
            yinsu = 50;

            binding.llBianshengschongxin.setVisibility(View.GONE);
            timerUtil.reset();
            binding.tvBianshengsluzhistimer.setText("00:00");
            binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_3);
            binding.tvBianshengsluzhistimer.setText("点击开始录制");
            // 重置SeekBar
            binding.seekBarYindiao.setProgress(50);
            binding.seekBarYinsu.setProgress(50);
            binding.tvBianshengsluzhisyindiao.setText("50");
            binding.tvBianshengsluzhisyinsu.setText("50");

            // 清理临时文件和播放器
            VoiceChangerUtil.cleanupTempFile();
            VoiceChangerUtil.releaseMediaPlayer();

            // 删除录音文件
            recordManager.deleteRecording();
            currentProcessedPath = null;
            mPath = null;

            Toast.makeText(this, "已重置", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 设置音效类型点击事件 - 使用adapter的position作为音效type索引，确保与索引绝对绑定
     */
    private void setupTypeClickListener() {
        // The audio check runs before GlobalCountUtil.incrementAndJump, so without a recording
        // nothing else happens. The selection, the effect type and the processing are set only
        // inside the callback passed to that call.
        mAdapterBianshengtype.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 检查是否有音频
                if (!hasAudio()) {
                    Toast.makeText(Activity_bianshengs.this, "请先录制音频", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 播放激励视频+插屏，完成后执行原逻辑
                GlobalCountUtil.incrementAndJump(Activity_bianshengs.this, "激励视频", "插屏", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // 更新选中状态
                        mAdapterBianshengtype.setSelectedPosition(position);
                        // position 对应音效type，通过TYPE_MAP映射确保绝对绑定
                        yinxiao = TYPE_MAP[position];
                        // 应用所选音效
                        applyEffect();
                        return null;
                    }
                });
            }
        });
    }

    /**
     * 应用音效 - 调用VoiceChangerUtil处理音频并播放
     * 音效type: 0-原声(无音效)，1-机器人，2-贝利亚，3-花枝鼠，4-大厅回音，5-电音
     */
    private void applyEffect() {
        // 1. 检查是否有录音文件
        if (!hasAudio()) {
            Toast.makeText(this, "请先录制音频", Toast.LENGTH_SHORT).show();
            return;
        }
        // 2. 必须先选择音效才能播放
        if (yinxiao == -1) {
            Toast.makeText(this, "请选择音效类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // 3. 如果选择类型为 0(原声)，直接播放原声不使用音效处理
        if (yinxiao == 0) {
            playOriginalAudio();
            return;
        }
        // 4. 如果正在处理中，提示不可重复触发
        if (isProcessing) {
            Toast.makeText(this, "正在处理中，请稍候...", Toast.LENGTH_SHORT).show();
            return;
        }

        // Set just before processAndPlay and cleared only in onStart or onError, so any trigger in
        // between gets only the toast above.
        isProcessing = true;
        // 更新UI状态为播放中
        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_17);

        VoiceChangerUtil.processAndPlay(
                this,
                mPath,
                yinxiao,      // 音效type: 1-5 对应 机器人/贝利亚/花枝鼠/大厅回音/电音
                (int) Math.round(100 * Math.pow(2, (yindiao - 50) / 50.0)),      // 音调 0-100 → 50-200（50 → 100 原音）
                (int) Math.round(100 * Math.pow(2, (yinsu - 50) / 50.0)),        // 音速 0-100 → 50-200（50 → 100 原速）
                new VoiceChangerUtil.OnPlaybackListener() {
                    @Override
                    public void onStart() {
                        // Cleared as soon as playback begins, so a slider release can apply new
                        // settings while the clip is still playing.
                        isProcessing = false;
                        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_17);
                        Toast.makeText(Activity_bianshengs.this, "处理成功，正在播放", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onResume() {
                    }

                    @Override
                    public void onStop() {
                        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onCompletion() {
                        // 播放完成后保存临时文件路径
                        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20);
                        // Only this callback fills currentProcessedPath, with the temp path
                        // VoiceChangerUtil reports at that moment, which is what enables saving.
                        currentProcessedPath = VoiceChangerUtil.getCurrentTempFilePath();
                    }

                    @Override
                    public void onError(String error) {
                        // Clears the busy flag and restores the idle icon on the UI thread, so a
                        // later slider release or grid tap can start processing again.
                        runOnUiThread(() -> {
                        isProcessing = false;
                        binding.ivBianshengsluzhisicon.setImageResource(R.mipmap.a_sy_bsq_20);
                        Toast.makeText(Activity_bianshengs.this, "错误: " + error, Toast.LENGTH_SHORT).show();
                        });
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理临时文件和播放器
        VoiceChangerUtil.cleanupTempFile();
        VoiceChangerUtil.releaseMediaPlayer();
        // Calls recordManager.releaseAll, where reset calls deleteRecording.
        recordManager.releaseAll();
        // The shared timer stops and lets go of this screen's listener.
        timerUtil.release();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
