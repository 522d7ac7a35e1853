/*
 * Hosts a ViewPager2 whose pages come from PagerAdaptermore, one per entry in tabNames, and ties
 * it to a TabLayout through TabLayoutMediator. Each tab gets a custom icon-and-text view from
 * createTabView. A selection listener then swaps that view between the tabIcons/white look and the
 * tabIconsUnselected/black look through updateTabView. All three arrays are indexed by the same
 * tab position, so both icon arrays need at least as many entries as tabNames.
 */
package com.example.module_lzq_chongwufanyihome.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_lzq_chongwufanyihome.R;
import com.example.module_lzq_chongwufanyihome.adapter.PagerAdaptermore;
import com.example.module_lzq_chongwufanyihome.databinding.ActivitiyMaoyumoreLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Activity_maoyumore extends BaseMvvmActivity<ActivitiyMaoyumoreLayoutBinding, BaseViewModel> {
    /**
     * Its length (4) sets both the adapter's page count and the number of tabs the mediator
     * creates.
     */
    String[] tabNames = {" ", " ", " ", " "};
    // 选中状态的图标资源ID
    int[] tabIcons = {R.mipmap.a_sy_9_a, R.mipmap.a_sy_33,
            R.mipmap.a_sy_32, R.mipmap.a_sy_31};

    // 未选中状态的图标资源ID
    int[] tabIconsUnselected = {R.mipmap.a_sy_34, R.mipmap.a_sy_8_a,
            R.mipmap.a_sy_7_a, R.mipmap.a_sy_6_a};

    @Override
    public int initLayout() {
        return R.layout.activitiy_maoyumore_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        initTab();
    }


    private void initTab() {

        PagerAdaptermore adapter = new PagerAdaptermore(this, this.tabNames.length);
        this.binding.vpBiaoqingbaoxq.setAdapter(adapter);

        // Attaching the mediator creates one tab per page and selects the first one right away.
        // That happens before the listener below is added, so the first selection never reaches
        // updateTabView.
        new TabLayoutMediator(
                this.binding.tbBiaoqingbaomore,
                this.binding.vpBiaoqingbaoxq,
                (tab, position) -> {
                    tab.setCustomView(createTabView(position));
                }
        ).attach();

        this.binding.tbBiaoqingbaomore.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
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

        // Posted so it runs after the current layout pass. Calling select() on the already
        // selected first tab only reaches the empty onTabReselected, so the explicit updateTabView
        // call is what gives tab 0 its selected icon and white text.
        this.binding.tbBiaoqingbaomore.post(() -> {
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
                updateTabView(firstTab, true);
            }
        });
    }


    private View createTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView icon = tabView.findViewById(R.id.tab_icon);
        TextView text = tabView.findViewById(R.id.tab_text);

        // Every tab starts with its unselected icon and black text; only updateTabView applies the
        // selected look.
        icon.setImageResource(tabIconsUnselected[position]);


        text.setText(tabNames[position]);
        text.setTextColor(getResources().getColor(R.color.black));
        return tabView;
    }


    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are left as they are, though the mediator above gives every
        // tab one.
        if (customView == null) return;

        ImageView icon = customView.findViewById(R.id.tab_icon);
        TextView text = customView.findViewById(R.id.tab_text);
        int position = tab.getPosition();

        if (isSelected) {

            icon.setImageResource(tabIcons[position]);
            text.setTextColor(getResources().getColor(R.color.white));
        } else {

            icon.setImageResource(tabIconsUnselected[position]);
            text.setTextColor(getResources().getColor(R.color.black));
        }
    }


    @Override
    public int initBR() {
        return 0;
    }
}
