/*
 * Builds a tabbed sticker browser. initView reads every row through bqDao, collects each distinct
 * classification in the order it first appears, and gives the pager one BqItemFragment per
 * classification. TabLayoutMediator then labels each tab with the same classification as its page.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.databinding.ActivityMaobiaoqingLayoutBinding;
import com.example.module_lzq_maomi5619home.db.BqDataBase;
import com.example.module_lzq_maomi5619home.db.BqEntity;
import com.example.module_lzq_maomi5619home.fragment.BqItemFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.standin.StaticExampleServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The stickers: one tab per classification of the bundled mgbq.db, each a BqItemFragment. Their
 * pictures come from static.example (on this machine, the stand-in server).
 */
public class Activity_maobiaoqing extends BaseMvvmActivity<ActivityMaobiaoqingLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_maobiaoqing_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // Started in initView before the pager adapter is set, so it has been started by the time
        // any tab's fragment is created.
        StaticExampleServer.start(this);
        binding.ivMaobiaoqingBack.setOnClickListener(view -> finish());
        List<String> classifications = new ArrayList<>();
        // Reads the whole table in this one call and keeps only the classification names.
        for (BqEntity sticker : BqDataBase.Companion.getInstance(this).bqDao().loadAll()) {
            // contains is a linear search, so this keeps first-seen order; for example rows
            // classified A, B, A, C give tabs A, B, C.
            if (!classifications.contains(sticker.classification)) {
                classifications.add(sticker.classification);
            }
        }
        binding.vpMaobiaoqing.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position indexes classifications directly, so the list must not change after
                // the adapter is set.
                return new BqItemFragment(classifications.get(position));
            }

            @Override
            public int getItemCount() {
                return classifications.size();
            }
        });
        // attach keeps tabs and pages in step; each tab's text is the classification whose
        // fragment fills that page.
        new TabLayoutMediator(binding.tbMaobiaoqing, binding.vpMaobiaoqing,
                (tab, position) -> tab.setText(classifications.get(position))).attach();
    }
}
