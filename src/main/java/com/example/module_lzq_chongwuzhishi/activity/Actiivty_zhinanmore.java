/*
 * Shows a three-column grid of entries read from the asset json_xunlian.json. Tapping an entry
 * opens BilibiliVideoList1Activity with that entry's url as the bVid extra, and the tap goes
 * through AdUtils.checkFunction first. initView sets up the adapter, then its listeners, then
 * loads the data into it.
 */
package com.example.module_lzq_chongwuzhishi.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_chongwuzhishi.R;
import com.example.module_lzq_chongwuzhishi.adapter.Adapter_maomizhinan;
import com.example.module_lzq_chongwuzhishi.bean.Maomibean;
import com.example.module_lzq_chongwuzhishi.databinding.ActivityZhinanmoreLayoutBinding;
import com.example.module_lzq_chongwuzhishi.utils.JsonUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.module_video.BilibiliVideoList1Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 宠物知识额外页面
 */
public class Actiivty_zhinanmore extends BaseMvvmActivity<ActivityZhinanmoreLayoutBinding, BaseViewModel> {

    private Adapter_maomizhinan adapterMaomizhinan;
    /**
     * This is the same list given to the adapter, so an adapter position indexes it directly in
     * the click handler.
     */
    private List<Maomibean> maomixunlianbeans;

    @Override
    public int initLayout() {
        return R.layout.activity_zhinanmore_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // initAdapter must run first, because onclick and getData both use adapterMaomizhinan and
        // would find it null otherwise.
        initAdapter();
        onclick();
        getData();
    }

    private void getData() {
        maomixunlianbeans = JsonUtils.parseJsonFromAssets(Actiivty_zhinanmore.this, "json_xunlian.json", Maomibean.class);
        adapterMaomizhinan.setNewData(maomixunlianbeans);
    }




    private void onclick() {
        adapterMaomizhinan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The navigation runs inside the callback given to checkFunction, so AdUtils
                // decides whether and when it happens.
                AdUtils.INSTANCE.checkFunction(Actiivty_zhinanmore.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent(Actiivty_zhinanmore.this, BilibiliVideoList1Activity.class);
                        // position comes from the click, and the url of that row becomes the video
                        // id passed on.
                        intent.putExtra("bVid", maomixunlianbeans.get(position).getUrl());
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });

        binding.ivZhinanmoreback.setOnClickListener(view -> finish());
    }


    private void initAdapter() {
        // Three items per row.
        binding.rlcvZhinanmore.setLayoutManager(new GridLayoutManager(this,3));
        adapterMaomizhinan = new Adapter_maomizhinan();
        binding.rlcvZhinanmore.setAdapter(adapterMaomizhinan);
    }



    @Override
    public int initBR() {
        // Returns 0, the value of BR._all in this module.
        return 0;
    }



}
