/*
 * Concrete binding for R.layout.actiivty_maomirichang_layout, whose root is a NestedScrollView.
 * sViewsWithIds numbers seventeen view ids from 1 to 17, and mapBindings fills an eighteen-slot
 * array from the inflated tree. The private constructor casts each slot into the superclass
 * argument for the same view. One dirty-flag long guarded by synchronized(this) is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which writes no view
 * values.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.R;

public class ActiivtyMaomirichangLayoutBindingImpl extends ActiivtyMaomirichangLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are only array positions, and the constructor below must read each view
        // from the slot given here.
        sViewsWithIds.put(R.id.iv_maomirichangback, 1);
        sViewsWithIds.put(R.id.iv_yichuthree_shangzhou, 2);
        sViewsWithIds.put(R.id.tv_chuangyedate, 3);
        sViewsWithIds.put(R.id.iv_yichuthree_xiazhou, 4);
        sViewsWithIds.put(R.id.rlcv_yichuthree_date, 5);
        sViewsWithIds.put(R.id.iv_maomirichang_shengriadd, 6);
        sViewsWithIds.put(R.id.iv_maomirichang_shengrinodata, 7);
        sViewsWithIds.put(R.id.rlcv_maomirichang_shengri, 8);
        sViewsWithIds.put(R.id.iv_maomirichang_daojiaadd, 9);
        sViewsWithIds.put(R.id.iv_maomirichang_daojiano, 10);
        sViewsWithIds.put(R.id.rlcv_maomirichang_daojia, 11);
        sViewsWithIds.put(R.id.iv_maomirichang_quchongadd, 12);
        sViewsWithIds.put(R.id.iv_maomirichang_quchongno, 13);
        sViewsWithIds.put(R.id.rlcv_maomirichang_quchong, 14);
        sViewsWithIds.put(R.id.iv_maomirichang_xizaonoadd, 15);
        sViewsWithIds.put(R.id.iv_maomirichang_xizaono, 16);
        sViewsWithIds.put(R.id.rlcv_maomirichang_xizao, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActiivtyMaomirichangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the seventeen numbered ids; an id numbered past 17
        // would index beyond this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActiivtyMaomirichangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass's alphabetical parameters. For
        // example, bindings[9], put for iv_maomirichang_daojiaadd, becomes
        // ivMaomirichangDaojiaadd, and bindings[3], tv_chuangyedate, is the last argument. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind finds a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit this class uses; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the field's initial -1L, which lasts only until the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view value here depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
