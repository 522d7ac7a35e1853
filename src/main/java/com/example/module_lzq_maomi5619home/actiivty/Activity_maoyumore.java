/*
 * Hosts a four-page ViewPager2 under a TabLayout whose tabs show only icons, because every tab
 * name is a single space. TabLayoutMediator builds each tab's custom view in createTabView with
 * the unselected icon and black text. The selection listener calls updateTabView to swap in the
 * selected icon and white text, or switch back. After layout, a posted task selects tab 0 and
 * applies its selected look.
 */
package com.example.module_lzq_maomi5619home.actiivty;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_lzq_maomi5619home.R;
import com.example.module_lzq_maomi5619home.adapter.PagerAdaptermore;
import com.example.module_lzq_chongwufanyihome.databinding.ActivitiyMaoyumoreLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Activity_maoyumore extends BaseMvvmActivity<ActivitiyMaoyumoreLayoutBinding, BaseViewModel> {
    /**
     * tabNames, tabIcons and tabIconsUnselected are all indexed by tab position, so they must keep
     * the same length; tabNames.length also sets the page count, here 4.
     */
    String[] tabNames = {" "," "," "," "};
    /**
     * Icons shown for the selected tab.
     */
    int[] tabIcons = {R.mipmap.a_zc_10, R.mipmap.a_zc_24, R.mipmap.a_zc_26, R.mipmap.a_zc_27};
    /**
     * Icons shown for tabs that are not selected, including every tab when it is first created.
     */
    int[] tabIconsUnselected = {R.mipmap.a_zc_25,R.mipmap.a_zc_9,R.mipmap.a_zc_11,R.mipmap.a_zc_30};

    @Override
    public int initLayout() {
        return R.layout.activitiy_maoyumore_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        initTab();
    }

    private void initTab() {
        PagerAdaptermore myViewPagerAdapter = new PagerAdaptermore(this, tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(myViewPagerAdapter);
        // attach creates one tab per page and calls createTabView for each position, so every tab
        // gets a custom view that updateTabView can find.
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq,
                (tab, position) -> tab.setCustomView(createTabView(position))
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

        // 初始化状态
        binding.tbBiaoqingbaomore.post(() -> {
            // Posted so it runs after attach has created the tabs. If tab 0 is already selected,
            // select() only reports a reselect, which the listener ignores, so updateTabView is
            // called directly.
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
                updateTabView(firstTab, true);
            }
        });
    }
    private View createTabView(int position) {
        // Inflated without a parent; the TabLayout sizes the view once it is set as the tab's
        // custom view.
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        tabIcon.setImageResource(tabIconsUnselected[position]); // 设置初始图标
        tabText.setText(tabNames[position]);
        tabText.setTextColor(getResources().getColor(R.color.black));
        return tabView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View tabView = tab.getCustomView();
        // A tab without a custom view has nothing to restyle.
        if (tabView == null) return;

        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        // The tab's position picks the icon from whichever array matches the new state.
        int position = tab.getPosition();

        if (isSelected) {
            // 高亮状态
            tabIcon.setImageResource(tabIcons[position]);
            tabText.setTextColor(getResources().getColor(R.color.white));
        } else {
            // 低调状态
            tabIcon.setImageResource(tabIconsUnselected[position]);
            tabText.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
