/*
 * Supplies the concrete binding for the jijiushouce page. The static table sViewsWithIds gives
 * each view id a slot, mapBindings walks the root view and fills a 23-entry array by those slots,
 * and the private constructor passes the array entries to the parent in the parent's parameter
 * order. The layout declares no variables or observable fields, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. Every access to mDirtyFlags synchronizes on the binding.
 */
package com.torvato.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_home.R;

public class ActivityJijiushoucePageBindingImpl extends ActivityJijiushoucePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids start at 1. For example, R.id.back maps
        // to slot 2, and the constructor passes bindings[2] as the back field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.bg1, 3);
        // The view with id bg1_1 fills the field bg11. Likewise bg2_2 through bg5_5 fill bg22
        // through bg55.
        sViewsWithIds.put(R.id.bg1_1, 4);
        sViewsWithIds.put(R.id.bt1, 5);
        sViewsWithIds.put(R.id.bt1nr, 6);
        sViewsWithIds.put(R.id.bg2, 7);
        sViewsWithIds.put(R.id.bg2_2, 8);
        sViewsWithIds.put(R.id.bt2, 9);
        sViewsWithIds.put(R.id.bt2nr, 10);
        sViewsWithIds.put(R.id.bg3, 11);
        sViewsWithIds.put(R.id.bg3_3, 12);
        sViewsWithIds.put(R.id.bt3, 13);
        sViewsWithIds.put(R.id.bt3nr, 14);
        sViewsWithIds.put(R.id.bg4, 15);
        sViewsWithIds.put(R.id.bg4_4, 16);
        sViewsWithIds.put(R.id.bt4, 17);
        sViewsWithIds.put(R.id.bt4nr, 18);
        sViewsWithIds.put(R.id.bg5, 19);
        sViewsWithIds.put(R.id.bg5_5, 20);
        sViewsWithIds.put(R.id.bt5, 21);
        sViewsWithIds.put(R.id.bt5nr, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJijiushoucePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are needed: one for the root plus the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityJijiushoucePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[2] becomes back and bindings[1] becomes bg. If a slot is paired with the wrong
        // type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so this returns true
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
