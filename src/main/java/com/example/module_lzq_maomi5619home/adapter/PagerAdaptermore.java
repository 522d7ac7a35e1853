/*
 * Supplies ViewPager2 pages hosted by an activity, building one ListFragmentmore per position for
 * a fixed number of tabs.
 */
package com.example.module_lzq_maomi5619home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_chongwufanyihome.fragment.ListFragmentmore;

// V2版本使用FragmentStateAdapter
public class PagerAdaptermore extends FragmentStateAdapter {
    /**
     * Set once in the constructor; it is the page count ViewPager2 sees.
     */
    private final int tabCount;

    public PagerAdaptermore(FragmentActivity fragmentActivity, int tabCount) {
        super(fragmentActivity);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment createFragment(int position) {
        // Called lazily for positions 0 to tabCount - 1; the position is passed on as the
        // fragment's only input.
        return ListFragmentmore.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}
