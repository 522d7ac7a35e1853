/*
 * Turns the inflated add-data layout, which has a ScrollView at its root, into typed view fields.
 * A static table gives each view id a slot, mapBindings fills a 20-slot array from the view tree,
 * and the private constructor casts each slot and hands the views to the superclass. No variables
 * are bound, so the dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it, each under the instance lock.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619three.R;

public class ActivityAddmaomodataLayoutBindingImpl extends ActivityAddmaomodataLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 19 with no gaps, and slot 0 is left for the root. For
        // example, R.id.picker takes slot 13, which the constructor casts to DateTimePicker.
        sViewsWithIds.put(R.id.iv_addmaomiback, 1);
        sViewsWithIds.put(R.id.iv_addmaomibaocun, 2);
        sViewsWithIds.put(R.id.iv_addmaomiicon, 3);
        sViewsWithIds.put(R.id.et_addmaominame, 4);
        sViewsWithIds.put(R.id.et_addmaomipinzhong, 5);
        sViewsWithIds.put(R.id.ll_addmaomidata_chusheng, 6);
        sViewsWithIds.put(R.id.tv_addmaomichusheng, 7);
        sViewsWithIds.put(R.id.ll_addmaomidata_daojia, 8);
        sViewsWithIds.put(R.id.tv_addmaomidaojia, 9);
        sViewsWithIds.put(R.id.ll_datexuanze, 10);
        sViewsWithIds.put(R.id.tv_datequxiao, 11);
        sViewsWithIds.put(R.id.tv_datexuanze, 12);
        sViewsWithIds.put(R.id.picker, 13);
        sViewsWithIds.put(R.id.iv_addmaominan, 14);
        sViewsWithIds.put(R.id.iv_addmaominv, 15);
        sViewsWithIds.put(R.id.rl_addmaomiyijueyu, 16);
        sViewsWithIds.put(R.id.rl_addmaomiweijueyu, 17);
        sViewsWithIds.put(R.id.rl_addmaomizaishenbian, 18);
        sViewsWithIds.put(R.id.rl_addmaomibuzaishenbian, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddmaomodataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root's slot 0 plus slots 1 to 19 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddmaomodataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4]
        // (et_addmaominame) comes first. The leading 0 is the count of observed fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.loper7.date_time_picker.DateTimePicker) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on the root so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every field is assigned, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a pass is pending.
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

    /**
     * Returns true for any id and stores nothing, so executeBindings has no value to apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so resetting the flag to 0 is the whole pass. After
     * it, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
