/*
 * Read-only detail screen for one saved record: the type, date and note text arrive as intent
 * extras and are shown unchanged. initView loads a feed ad, wires the back button and fills the
 * views. The ad is released in onDestroy, and onStop also stops the shared RealtimeClock.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.content.Intent;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.databinding.ActivityRichangxqLayoutBinding;
import com.example.module_lzq_maomi5619home.utils.RealtimeClock;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

public class Activity_richangxq extends BaseMvvmActivity<ActivityRichangxqLayoutBinding, BaseViewModel>{
    private String date;
    private String beizhu;
    private String type;
    @Override
    public int initLayout() {
        return R.layout.activity_richangxq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        //加载信息流广告
        AdUtils.INSTANCE.loadInformationFlowAd(Activity_richangxq.this,binding.informationFlowContainer);

        BaseUtils.INSTANCE.setStatusBarLucency(this);
        onClick();
        getData();
    }

    private void onClick() {
        // Back closes the screen; this screen has no editing or saving.
        binding.ivAddrichangBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void getData() {
        Intent intent = getIntent();
        // The "type", "date" and "contents" extras are read once here and shown as passed, without
        // formatting.
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        beizhu = intent.getStringExtra("contents");

        binding.tvAddhuaxiaoTitle.setText(type);
        binding.tvAddrichangDate.setText(date);
        binding.tvAddrichang.setText(beizhu);



    }

    @Override
    protected void onStop() {
        super.onStop();
        RealtimeClock.stopClock(); // 停止实时时钟


    }
    //Activity销毁时，释放信息流广告
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the loadInformationFlowAd call in initView.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
