/*
 * Supplies a ViewPager2 hosted inside a Fragment with a fixed number of pages set at construction.
 * Each position becomes a new ListFragment.newInstance(position), so the page index and the
 * fragment argument always match.
 */
package com.example.module_lzq_chongwufanyihome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_chongwufanyihome.fragment.ListFragment;

public class PagerAdapter extends FragmentStateAdapter {
    private final int tabCount;

    public PagerAdapter(@NonNull Fragment fragment, int tabCount) {
        super(fragment);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return this.tabCount;
    }
}
