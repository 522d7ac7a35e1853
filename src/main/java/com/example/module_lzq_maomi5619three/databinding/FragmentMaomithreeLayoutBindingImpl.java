/*
 * Resolves the fragment layout's 25 views from its inflated tree, which has a LinearLayout at the
 * root. A static table gives each view id a slot from 1 to 25, mapBindings fills a 26-slot array,
 * and the private constructor casts every slot to its view type and passes it to the superclass.
 * The root is kept privately with its tag cleared. No variables or observables are bound, so the
 * only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the instance lock.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619three.R;

public class FragmentMaomithreeLayoutBindingImpl extends FragmentMaomithreeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are registered here, not the field order. A view
        // id missing from this table gets no slot and so no field.
        sViewsWithIds.put(R.id.rlcv_chongwuthree_data, 1);
        sViewsWithIds.put(R.id.tv_maomonodata, 2);
        sViewsWithIds.put(R.id.iv_addchongwudate, 3);
        sViewsWithIds.put(R.id.rl_maomidatas1, 4);
        sViewsWithIds.put(R.id.tv_maomothree_name, 5);
        sViewsWithIds.put(R.id.iv_maomithree_xingbieicon, 6);
        sViewsWithIds.put(R.id.tv_maomothree_pinzhong, 7);
        sViewsWithIds.put(R.id.tv_maomithree_nianning, 8);
        sViewsWithIds.put(R.id.tv_maomithree_jueyu, 9);
        sViewsWithIds.put(R.id.tv_maomithree_zhuangtai, 10);
        sViewsWithIds.put(R.id.rl_momo, 11);
        sViewsWithIds.put(R.id.iv_maomithree_shanchu1, 12);
        sViewsWithIds.put(R.id.iv_maomithree_shanchu2, 13);
        sViewsWithIds.put(R.id.rl_maomidatas2, 14);
        sViewsWithIds.put(R.id.rl_maomithree_rijibg, 15);
        sViewsWithIds.put(R.id.tv_maomithree_rijibg, 16);
        sViewsWithIds.put(R.id.rl_maomithree_tixingbg, 17);
        sViewsWithIds.put(R.id.tv_maomithree_tixingbg, 18);
        sViewsWithIds.put(R.id.rl_maomithree_tizhonggbg, 19);
        sViewsWithIds.put(R.id.tv_maomithree_tizhonggbg, 20);
        sViewsWithIds.put(R.id.rl_maomithree_binglibg, 21);
        sViewsWithIds.put(R.id.tv_maomithree_binglibg, 22);
        sViewsWithIds.put(R.id.rlcv_maomithree_data, 23);
        sViewsWithIds.put(R.id.iv_maomithreenodata, 24);
        sViewsWithIds.put(R.id.iv_maomithreeadd, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaomithreeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root's slot 0 plus the 25 slots of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMaomithreeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // To trace one argument: R.id.iv_maomithreeadd maps to slot 25, and bindings[25] is cast
        // to ImageView and passed fifth, into ivMaomithreeadd. The 0 before the views is the count
        // of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is held only here, as mboundView0 from slot 0. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole pass: reset the flag so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
