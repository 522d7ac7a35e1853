/*
 * Supplies an activity-hosted ViewPager2 with a fixed page count given at construction, creating
 * FragmentMaoyuSub.newInstance(position) for each page. Activity_maoyumore passes its tab count,
 * so there is one page per tab.
 */
package com.example.module_lzq_chongwufanyihome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_chongwufanyihome.fragment.FragmentMaoyuSub;

public class PagerAdaptermore extends FragmentStateAdapter {
    private final int mCount;

    public PagerAdaptermore(@NonNull FragmentActivity fragmentActivity, int count) {
        super(fragmentActivity);
        this.mCount = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        return FragmentMaoyuSub.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
