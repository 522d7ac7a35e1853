/*
 * Lets the user add one dated note for the record kind named by the "type" extra, saved into the
 * matching table. initView loads a feed ad, fixes recordDate, wires the buttons, reads the type
 * and watches the text field, then starts RealtimeClock, whose ticks keep date and its label in
 * step. Save, with a non-empty note, builds the items and passes saveByType to the rewarded-video
 * ad call. saveByType inserts into the table matching type and, on success, shows a toast and
 * closes the screen. The clock is stopped in onStop and restarted in onRestart, and the feed ad is
 * released in onDestroy.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.databinding.ActivityAddrichangLayoutBinding;
import com.example.module_lzq_maomi5619home.utils.HandlerUtils;
import com.example.module_lzq_maomi5619home.utils.RealtimeClock;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_daojia;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_quchong;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_shengri;
import com.example.module_lzq_maomi5619home.utils.RoomUtil_xizao;
import com.example.module_lzq_maomi5619home.utils.TimeUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import kotlin.Unit;

public class Activity_addrichang extends BaseMvvmActivity<ActivityAddrichangLayoutBinding, BaseViewModel>{
    /**
     * Latest clock text from RealtimeClock, also stored in the saved item; it stays null until the
     * clock callback first runs.
     */
    private String date;
    /**
     * Taken once from TimeUtil.getYMDtwo when the screen opens; unlike date, the clock never
     * changes it.
     */
    private String recordDate;
    /**
     * Note text from the input field; the watcher keeps it null whenever the field is empty, which
     * is what the save check tests.
     */
    private String beizhu;
    private String type;
    @Override
    public int initLayout() {
        return R.layout.activity_addrichang_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        //加载信息流广告
        AdUtils.INSTANCE.loadInformationFlowAd(Activity_addrichang.this,binding.informationFlowContainer);
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // Read before the clock starts, so every save from this screen carries the same recordDate
        // even if the clock passes midnight.
        recordDate = TimeUtil.getYMDtwo();
        onClick();
        getData();
        // The callback writes both the field and the label, so the saved date always matches the
        // one on screen.
        RealtimeClock.startClock(new RealtimeClock.TimeUpdateCallback() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                date = formattedTime;
                binding.tvAddrichangDate.setText(formattedTime);
            }
        });
    }

    private void onClick() {
        // Leaves without saving anything.
        binding.ivAddrichangBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvAddrichangBaocun.setOnClickListener(view -> {
            // Only null blocks saving, so a note of spaces passes this check.
            if (beizhu!=null){
                // All four items are built with identical values; saveByType inserts just the one that
                // matches type.
                RoomUtil_shengri.Item shengriItem = new RoomUtil_shengri.Item(0,
                        date,
                        recordDate,
                        beizhu,
                        null);

                RoomUtil_daojia.Item daojiaItem = new RoomUtil_daojia.Item(0,
                        date,
                        recordDate,
                        beizhu,
                        null);

                RoomUtil_quchong.Item quchongItem = new RoomUtil_quchong.Item(0,
                        date,
                        recordDate,
                        beizhu,
                        null);

                RoomUtil_xizao.Item xizaoItem = new RoomUtil_xizao.Item(0,
                        date,
                        recordDate,
                        beizhu,
                        null);


                //加载计数激励视频广告
                AdUtils.INSTANCE.loadCountRewardVideoAd(Activity_addrichang.this,
                        () -> saveByType(shengriItem, daojiaItem, quchongItem, xizaoItem));


            }else {
                // Shown when the field is empty; nothing is built or inserted.
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }


        });
    }

    private void getData() {
        Intent intent = getIntent();
        // Used as the title and as the table selector in saveByType. It must be non-null there,
        // because equals is called on it.
        type = intent.getStringExtra("type");
        binding.tvAddhuaxiaoTitle.setText(type);
        binding.etAddrichang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the field itself rather than charSequence; both hold the same text at this
                // point.
                beizhu = binding.etAddrichang.getText().toString();
                // For example, deleting the last character leaves length 0, so beizhu goes back to
                // null and save shows the toast again.
                if (beizhu.length()==0){
                    beizhu = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The clock stops when the screen is no longer visible; onRestart starts it again.
        RealtimeClock.stopClock(); // 停止实时时钟


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the same update as initView, since onStop stopped the clock.
        RealtimeClock.startClock(formattedTime -> {
            date = formattedTime;
            binding.tvAddrichangDate.setText(formattedTime);
        });
    }
    //Activity销毁时，释放信息流广告
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the loadInformationFlowAd call in initView.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
    //广告回调后按类型保存记录
    private Unit saveByType(RoomUtil_shengri.Item shengriItem, RoomUtil_daojia.Item daojiaItem,
                            RoomUtil_quchong.Item quchongItem, RoomUtil_xizao.Item xizaoItem) {
        // type is compared with four fixed strings; any other value inserts nothing, and the
        // method still returns null. The return type is Unit so the lambda given to the ad call
        // can return this call's result.
        if (type.equals("到家日")){
            RoomUtil_daojia.insertItem(Activity_addrichang.this, daojiaItem, new RoomUtil_daojia.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                    // The toast is posted through HandlerUtils rather than shown inside the
                    // database callback, and finish runs right after posting, without waiting for
                    // it.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_addrichang.this, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    finish();

                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }else if (type.equals("驱虫")){
            RoomUtil_quchong.insertItem(Activity_addrichang.this, quchongItem, new RoomUtil_quchong.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_addrichang.this, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    finish();

                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }else if (type.equals("洗澡")){
            RoomUtil_xizao.insertItem(Activity_addrichang.this, xizaoItem, new RoomUtil_xizao.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_addrichang.this, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    finish();

                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }else if (type.equals("生日")){
            RoomUtil_shengri.insertItem(Activity_addrichang.this, shengriItem, new RoomUtil_shengri.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {

                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Activity_addrichang.this, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                    finish();

                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }

        return null;
    }
}
