/*
 * Records one dated note of a type chosen on the calling screen and saves it through RoomUtil. The
 * type arrives as the intent's "type" string extra and also becomes the page title; a text watcher
 * keeps beizhu in step with the note field, and a clock callback keeps date current. Saving is
 * refused while the note is blank, and otherwise runs inside AdUtils.INSTANCE.checkFunction, which
 * inserts the Item, toasts on the main looper and closes the screen. onStop and onRestart stop and
 * restart the clock, so clock updates pause between the two.
 */
package com.example.module_lzq_maoyutwo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.example.module_lzq_maoyutwo.R;
import com.example.module_lzq_maoyutwo.databinding.ActivityAddrichangLayout1Binding;
import com.example.module_lzq_maoyutwo.utils.RealtimeClock;
import com.example.module_lzq_maoyutwo.utils.RoomUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_addrichang extends BaseMvvmActivity<ActivityAddrichangLayout1Binding, BaseViewModel> {
    //日期
    private String date;
    //类型
    private String type;
    //备注信息
    private String beizhu;
    //主线程的Handler
    private Handler handler;



    @Override
    public int initLayout() {
        return R.layout.activity_addrichang_layout1;
    }

    @Override
    public int initBR() {
        return 0;
    }


    @Override
    protected void initView() {
        //主线程的Handler
        handler=new Handler(Looper.getMainLooper());
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        onClick();
        getData();
        // 调用通用工具类启动时钟
        RealtimeClock.startClock(new RealtimeClock.TimeUpdateCallback() {
            @Override
            public void onTimeUpdate(String formattedTime) {
                date=formattedTime;
                binding.tvAddrichangDate.setText(formattedTime);
            }
        });
    }
    //点击事件
    private void onClick() {
        //返回上一页
        binding.ivAddrichangBack.setOnClickListener(view -> {finish();});
        //保存的点击事件
        binding.tvAddrichangBaocun.setOnClickListener(view -> {
            // Only the note is required; type is not checked, so if the extra was missing the null
            // from getStringExtra is saved as the type.
            if (beizhu==null){
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }else {
                // The first Item argument is the constant 0 here, and the insert happens only if
                // checkFunction invokes this function.
                AdUtils.INSTANCE.checkFunction(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // 创建保存对象
                        RoomUtil.Item item = new RoomUtil.Item(0, date, type, beizhu, null);
                        // 调用保存方法
                        RoomUtil.insertItem(Activity_addrichang.this, item, new RoomUtil.DatabaseCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // 在主线程提示保存成功
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The toast goes through the main-looper handler so it can
                                        // show whichever thread onSuccess runs on.
                                        Toast.makeText(Activity_addrichang.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                finish();
                            }
                            // A failed insert leaves the screen open with the note kept.
                            @Override
                            public void onError(String errorMessage) {

                            }
                        });
                        return null;
                    }
                });
            }
        });
    }
    //接收主界面的传值
    private void getData() {
        //接收类型
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; that null stays in type for the
        // save.
        type = intent.getStringExtra("type");
        binding.tvAddhuaxiaoTitle.setText(type);
        //获取备注
        binding.etAddrichang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beizhu=binding.etAddrichang.getText().toString();
                // Clearing the field sets beizhu back to null, so the save check rejects it as it
                // would an untouched field.
                if(beizhu.length() == 0){
                    beizhu=null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // This ends the clock updates started in initView; onRestart starts them again.
        RealtimeClock.stopClock();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Between onStop and the first tick after this restart, date keeps the value from before
        // the stop; the callback matches the one in initView.
        RealtimeClock.startClock(formattedTime -> {
            date = formattedTime;
            binding.tvAddrichangDate.setText(formattedTime);
        });
    }

}
