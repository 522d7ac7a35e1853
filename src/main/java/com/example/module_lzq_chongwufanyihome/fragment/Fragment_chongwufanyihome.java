/*
 * Hosts a pet-translation screen that records audio from one of two long-pressed buttons, then
 * shows either a random line from the cat_ret string array or plays a random raw clip, choosing
 * the outcome from the last decibel value the recorder reported. It also has a text box whose
 * content gates a fake delayed "translation" and clip replay, and a four-tab pager with icon
 * swaps. initView wires the recorder callback, shows the record buttons if audio permission is
 * already granted, then builds tabs, listeners and the clip table. The fields type, idx,
 * currentDecibel and isRecordingForTranslation carry state from a long press through the dialog to
 * handleRecordStop.
 */
package com.example.module_lzq_chongwufanyihome.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.module_lzq_chongwufanyihome.R;
import com.example.module_lzq_chongwufanyihome.activity.Activity_maoyumore;
import com.example.module_lzq_chongwufanyihome.adapter.PagerAdapter;
import com.example.module_lzq_chongwufanyihome.databinding.FragmentChongwuhomeLayoutBinding;
import com.example.module_lzq_chongwufanyihome.utils.AudioRecordDemo;
import com.example.module_lzq_chongwufanyihome.utils.EasyDialog;
import com.example.module_lzq_chongwufanyihome.utils.HandlerUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_chongwufanyihome extends BaseMvvmFragment<FragmentChongwuhomeLayoutBinding, BaseViewModel> {
    /**
     * Indexed by idx; filled in setData, so any path that plays a clip needs initView to have run
     * first.
     */
    private int[] humanRetIds = null;
    private String[] mPetRets = null;
    /**
     * Index of the clip last chosen, kept so the play button can replay the same clip until the
     * text changes.
     */
    private int idx;
    private MediaPlayer mMediaPlayer;
    private Random random;
    private static final int MIN_RECORD_TIME = 2000;
    private String renyu;
    /**
     * Text value for which idx was last chosen; compared with renyu to decide between replaying
     * and picking a new clip.
     */
    private String renyus;
    /**
     * Either "mao" or "ren", set by the long press that started recording; null before any
     * recording, in which case handleRecordStop's translate branch does nothing.
     */
    private String type;
    /**
     * Four blank labels whose length sets both the pager page count and the tab count, so tabIcons
     * and tabIconsUnselected must keep the same length.
     */
    String[] tabNames = {" ", " ", " ", " "};
    int[] tabIcons = {R.mipmap.a_sy_9_a, R.mipmap.a_sy_33, R.mipmap.a_sy_32, R.mipmap.a_sy_31};
    int[] tabIconsUnselected = {R.mipmap.a_sy_34, R.mipmap.a_sy_8_a, R.mipmap.a_sy_7_a, R.mipmap.a_sy_6_a};

    private AudioRecordDemo audioRecordDemo;
    /**
     * Last value delivered by onDecibelChanged; handleRecordStop reads it once per recording and
     * then zeroes it.
     */
    private int currentDecibel = 0;
    /**
     * Set when a long press starts recording and cleared by handleRecordStop or the dialog's
     * cancel path, so a stop callback only yields a result for a recording that was neither
     * handled nor cancelled yet.
     */
    private boolean isRecordingForTranslation = false;

    @Override
    protected int initLayout() {
        return R.layout.fragment_chongwuhome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        random = new Random();

        audioRecordDemo = new AudioRecordDemo();

        audioRecordDemo.setMonitorInterface(new AudioRecordDemo.MonitorInterface() {
            @Override
            public void onRecordingStart() {
            }

            @Override
            public void onRecordingStop() {
                // Every stop, whether from the dialog's finish button or its cancel path, comes
                // back here; the flag check inside decides whether it counts.
                handleRecordStop();
            }

            @Override
            public void onDecibelChanged(int decibel) {
                currentDecibel = decibel;
            }
        });


        // If permission was granted earlier, swap the permission-request images for the real
        // record buttons; otherwise the request images stay until their own click grants it.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            binding.ivChongwuhomeMaoshengsq.setVisibility(View.GONE);
            binding.ivChongwuhomeMaosheng.setVisibility(View.VISIBLE);
            binding.ivChongwuhomeRenshengsq.setVisibility(View.GONE);
            binding.ivChongwuhomeRensheng.setVisibility(View.VISIBLE);
        }
        initTab();
        onclick();
        getData();
        setData();
    }

    private void setData() {
        // Loaded here rather than in a field initializer because getResources needs the fragment
        // to be attached.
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
                R.raw.category_21
        };
    }

    private void handleRecordStop() {
        // Returns early when the cancel path already cleared the flag, so a cancelled recording
        // shows nothing.
        if (!isRecordingForTranslation) {
            return;
        }
        // Cleared before branching so a second stop callback for the same recording cannot
        // translate twice.
        isRecordingForTranslation = false;

        // 根据 currentDecibel 判断
        // 如果分贝值 >= 50，说明检测到了声音，执行翻译逻辑
        if (currentDecibel >= AudioRecordDemo.THRESHOLD_SPEAKING) {
            // 1. 显示Toast
            Toast.makeText(requireActivity(), "检测到声音(" + currentDecibel + "dB)，开始翻译", Toast.LENGTH_SHORT).show();

            // 2. 执行翻译逻辑
            if (type != null && type.equals("mao")) {
                showRandomPetRecRet();
            } else if (type != null && type.equals("ren")) {
                // nextInt over the table length, e.g. 21 clips gives an index from 0 to 20,
                // matching the array bounds.
                idx = random.nextInt(humanRetIds.length);
                playHumanClip();

                // A "ren" recording both plays a clip and labels the shared text view as finished.
                showRecHumanRet(true, "翻译完成");
            }
        }
        // 如果分贝值 > 0 但 < 50，说明声音太小
        else if (currentDecibel > 0 && currentDecibel < AudioRecordDemo.THRESHOLD_SPEAKING) {
            // Example: a last reading of 30, below the threshold but above zero, lands here; the
            // messages then hide after 2000 ms.
            Toast.makeText(requireActivity(), "声音太小(" + currentDecibel + "dB)，请大声说话", Toast.LENGTH_SHORT).show();

            showRecHumanRet(true, "声音太小，请大声说话");
            // showRecHumanRet and showRecPetRet both write the same text view, so the pair sets
            // one visible message.
            showRecPetRet(true, "声音太小，请大声说话");

            HandlerUtils.getInstance().post(() -> {
                showRecHumanRet(false, null);
                showRecPetRet(false, null);
            }, 2000);
        }
        // currentDecibel <= 0 的情况
        else {
            // Reached when no positive decibel value arrived during the recording, including when
            // currentDecibel was never updated after the last reset.
            Toast.makeText(requireActivity(), "没有检测到声音，请说话", Toast.LENGTH_SHORT).show();

            showRecHumanRet(true, "没有检测到声音，请说话");
            showRecPetRet(true, "没有检测到声音，请说话");
            HandlerUtils.getInstance().post(() -> {
                showRecHumanRet(false, null);
                showRecPetRet(false, null);
            }, 2000);
        }

        // Reset so the next recording starts from zero and falls into the no-sound branch unless
        // the recorder reports a level.
        currentDecibel = 0; // 重置分贝数
    }

    private void onclick() {
        // 长按猫声按钮，开始录音
        binding.ivChongwuhomeMaosheng.setOnLongClickListener(view -> {
            // 防止重复录音
            if (audioRecordDemo.isRecording()) {
                Toast.makeText(requireActivity(), "正在录音中...", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }

            // The "converting" message shows before recording starts and stays until
            // handleRecordStop or the dialog replaces or hides it.
            showRecPetRet(true, "正在转换,请稍后");
            showRecHumanRet(false, null);
            type = "mao";

            // Set before startRecording so any stop callback for this recording is treated as a
            // translation request.
            isRecordingForTranslation = true;
            audioRecordDemo.startRecording();

            // The dialog is the only place recording is stopped from this screen: its finish
            // button keeps the result, its back button and cancel discard it.
            showCenterDialog();

            return false;
        });

        // 长按人声按钮，开始录音
        binding.ivChongwuhomeRensheng.setOnLongClickListener(view -> {
            // 防止重复录音
            if (audioRecordDemo.isRecording()) {
                Toast.makeText(requireActivity(), "正在录音中...", Toast.LENGTH_SHORT).show();
                return false;
            }

            showRecHumanRet(true, "正在转换,请稍后");
            showRecPetRet(false, null);
            // Selects the clip branch in handleRecordStop instead of the random text line.
            type = "ren";

            isRecordingForTranslation = true;
            audioRecordDemo.startRecording();

            showCenterDialog();

            return false;
        });

        binding.ivChongwuhomeTomao.setOnClickListener(view -> {
            // renyu is null for an empty box (see getData), so this only proceeds when some text
            // is present.
            if (renyu != null) {
                binding.tvChongwuhomeMaoyu.setVisibility(View.VISIBLE);
                binding.tvChongwuhomeMaoyu.setText("正在翻译中...");
                // After 3000 ms the label switches to the text that the play button below checks
                // for, so playback is allowed only after this delay.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvChongwuhomeMaoyu.setText("翻译完成");
                    }
                }, 3000);
            } else {
                Toast.makeText(requireActivity(), "请输入完整", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivChongwuhomeMao.setOnClickListener(view -> {
            // The label doubles as the play-permission flag: only the exact finished text enables
            // playback.
            if (binding.tvChongwuhomeMaoyu.getText().equals("翻译完成")) {
                if (renyus != renyu) {
                    // A new text picks a new random clip; the same text replays the clip chosen
                    // last time.
                    renyus = renyu;
                    idx = random.nextInt(humanRetIds.length);
                    playHumanClip();
                } else {
                    playHumanClip();
                }
            } else {
                Toast.makeText(requireActivity(), "请先输入翻译的内容", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivChongwuhomeMaoshengsq.setOnClickListener(view -> {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.RECORD_AUDIO);

            // On grant the callback swaps the request image for the record button, the same swap
            // initView does for an earlier grant.
            JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", permissions, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    binding.ivChongwuhomeMaoshengsq.setVisibility(View.GONE);
                    binding.ivChongwuhomeMaosheng.setVisibility(View.VISIBLE);
                    return null;
                }
            });
        });
        binding.ivChongwuhomeRenshengsq.setOnClickListener(view -> {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.RECORD_AUDIO);

            JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", permissions, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    binding.ivChongwuhomeRenshengsq.setVisibility(View.GONE);
                    binding.ivChongwuhomeRensheng.setVisibility(View.VISIBLE);
                    return null;
                }
            });
        });
        binding.ivChongwuhomeMaoyumore.setOnClickListener(view -> navigateTo(Activity_maoyumore.class));
    }

    private void playHumanClip() {
        // Releases any previous player first so only one clip plays at a time and the old native
        // player is freed.
        stopPlay();
        mMediaPlayer = MediaPlayer.create(requireActivity(), humanRetIds[idx]);
        mMediaPlayer.start();
    }

    private void showRandomPetRecRet() {
        // Uses a local idx and its own Random, so the field idx, which the replay button depends
        // on, stays unchanged.
        int idx = new Random().nextInt(mPetRets.length);
        showRecPetRet(true, mPetRets[idx]);
    }

    private void stopPlay() {
        if (mMediaPlayer != null) {
            // stop then release frees the player; nulling the field keeps later calls from
            // touching a released instance.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void showRecHumanRet(boolean flag, String des) {
        int visible = flag ? View.VISIBLE : View.GONE;
        binding.tvChongwuhomeMaoyu.setVisibility(visible);
        if (des != null) {
            binding.tvChongwuhomeMaoyu.setText(des);
        }
    }

    private void getData() {
        binding.etChongwuhomeRenyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text on every edit and turns an empty box into null,
                // giving the click handlers a single null check.
                renyu = binding.etChongwuhomeRenyu.getText().toString();
                if (renyu.length() == 0) {
                    renyu = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showRecPetRet(boolean flag, String des) {
        int visible = flag ? View.VISIBLE : View.GONE;
        binding.tvChongwuhomeMaoyu.setVisibility(visible);
        if (des != null) {
            binding.tvChongwuhomeMaoyu.setText(des);
        }
    }

    private void initTab() {
        PagerAdapter pagerAdapter = new PagerAdapter(this, tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq, (tab, position) -> {
                    // Each tab starts with the unselected icon; updateTabView swaps it when
                    // selection changes.
                    tab.setCustomView(createTabView(position));
                }
        ).attach();

        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Posted so it runs after the mediator has created the tabs. Tab 0 is already selected
        // when attach runs and the listener is added afterwards, so select() on it does not
        // trigger onTabSelected; the explicit updateTabView call sets its selected icon and text
        // color.
        binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab titleTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (titleTab != null) {
                titleTab.select();
                updateTabView(titleTab, true);
            }
        });
    }

    private View createTabView(int position) {
        View customTabView = LayoutInflater.from(requireActivity()).inflate(R.layout.tab_item, null);
        ImageView icon = customTabView.findViewById(R.id.tab_icon);
        TextView text = customTabView.findViewById(R.id.tab_text);
        icon.setImageResource(tabIconsUnselected[position]);
        text.setText(tabNames[position]);
        text.setTextColor(getResources().getColor(R.color.black));
        return customTabView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View customTabView = tab.getCustomView();
        // Tabs without a custom view are left untouched rather than failing on findViewById.
        if (customTabView == null) return;
        ImageView icon = customTabView.findViewById(R.id.tab_icon);
        TextView text = customTabView.findViewById(R.id.tab_text);

        // The position indexes the parallel icon arrays, e.g. position 2 selects tabIcons[2] and
        // reverts to tabIconsUnselected[2].
        int position = tab.getPosition();

        if (isSelected) {
            icon.setImageResource(tabIcons[position]);
            text.setTextColor(getResources().getColor(R.color.white));
        } else {
            icon.setImageResource(tabIconsUnselected[position]);
            text.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 显示中间弹窗
     */
    public void showCenterDialog() {

        EasyDialog easyDialog = new EasyDialog(requireActivity(), R.layout.dialog_center_layout);
        easyDialog.setGravity(Gravity.CENTER);
        easyDialog.setCancelable(true);
        easyDialog.show();

        // 终止并取消转换
        ImageView backView = easyDialog.getView(R.id.iv_dialogback);
        // 完成转换
        ImageView okView = easyDialog.getView(R.id.iv_dialogok);

        /**
         * 终止并取消转换
         */
        backView.setOnClickListener(view -> {
            // 点击返回时停止录音并取消翻译
            if (audioRecordDemo.isRecording()) {
                // Stops the recorder and clears the flag that handleRecordStop checks before
                // producing a result.
                audioRecordDemo.stopRecording();
                isRecordingForTranslation = false;
            }

            // Hides the "converting" message set by the long press.
            showRecHumanRet(false, null);
            showRecPetRet(false, null);

            easyDialog.dismiss();
        });
        // Back or a tap outside closes the dialog as its ✗ does.
        easyDialog.getDialog().setOnCancelListener(dialog -> backView.performClick());

        /**
         * 完成转换
         */
        okView.setOnClickListener(view -> {
            // 点击完成时停止录音，后续由 handleRecordStop 根据分贝判断
            if (audioRecordDemo.isRecording()) {
                // Leaves isRecordingForTranslation set, so the resulting stop callback reaches the
                // decibel branches in handleRecordStop.
                audioRecordDemo.stopRecording();
            }
            easyDialog.dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releasing and nulling the recorder ties its lifetime to the view; initView creates a new
        // one when the view is rebuilt.
        if (audioRecordDemo != null) {
            audioRecordDemo.release();
            audioRecordDemo = null;
        }
        // Frees any clip still playing so the player does not outlive the view.
        stopPlay();
    }
}
