/*
 * Supplies ViewPager2 pages hosted by a parent fragment, one ListFragment per position.
 */
package com.example.module_lzq_maomi5619home.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_maomi5619home.fragment.ListFragment;

public class PagerAdapter extends FragmentStateAdapter {

    private final int tabCount;

    public PagerAdapter(Fragment fragment, int tabCount) {
        super(fragment);
        // Fixed at construction; changing the tab count needs a new adapter.
        this.tabCount = tabCount;
    }

    @Override
    public Fragment createFragment(int position) {
        // 根据位置创建对应的Fragment
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}
