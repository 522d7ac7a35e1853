/*
 * Supplies the concrete binding for the home_fragment_tab1 layout. The static table sViewsWithIds
 * gives each of 35 view ids a slot, mapBindings walks the root view and fills a 36-entry array by
 * those slots, and the private constructor hands the entries to the parent in its parameter order.
 * The layout has no variables or observable fields, so mDirtyFlags only marks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each while synchronized on the binding.
 */
package com.torvato.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_home.R;

public class HomeFragmentTab1BindingImpl extends HomeFragmentTab1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids start at 1. Underscored ids feed camel-case
        // fields: bg1_bt1 fills bg1Bt1, bg2mm_dk1 fills bg2mmDk1 and progress_bar fills
        // progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.xb, 4);
        sViewsWithIds.put(R.id.xb2, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.bg_bt, 7);
        sViewsWithIds.put(R.id.qiehuan, 8);
        sViewsWithIds.put(R.id.bg1, 9);
        sViewsWithIds.put(R.id.bg1_bt1, 10);
        sViewsWithIds.put(R.id.num, 11);
        sViewsWithIds.put(R.id.bg_bt3, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.num2, 14);
        sViewsWithIds.put(R.id.bg1_bt2, 15);
        sViewsWithIds.put(R.id.bg2, 16);
        sViewsWithIds.put(R.id.bg2_bt1, 17);
        sViewsWithIds.put(R.id.bg2_bg1, 18);
        sViewsWithIds.put(R.id.bg2mm_dk1, 19);
        sViewsWithIds.put(R.id.bg2mm_dk2, 20);
        sViewsWithIds.put(R.id.icon1, 21);
        sViewsWithIds.put(R.id.bg2mm_dk3, 22);
        sViewsWithIds.put(R.id.bg2_bg2, 23);
        sViewsWithIds.put(R.id.bg2ws_dk1, 24);
        sViewsWithIds.put(R.id.bg2ws_dk2, 25);
        sViewsWithIds.put(R.id.icon2, 26);
        sViewsWithIds.put(R.id.bg2ws_dk3, 27);
        sViewsWithIds.put(R.id.bg2_bg3, 28);
        sViewsWithIds.put(R.id.bg2sb_dk1, 29);
        sViewsWithIds.put(R.id.bg2sb_dk2, 30);
        sViewsWithIds.put(R.id.bg2sb_dk3, 31);
        sViewsWithIds.put(R.id.bg3, 32);
        sViewsWithIds.put(R.id.bg3_bt1, 33);
        sViewsWithIds.put(R.id.bg3_bt2, 34);
        sViewsWithIds.put(R.id.bg3_bt3, 35);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeFragmentTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are needed: one for the root plus the 35 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HomeFragmentTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, bindings[6]
        // is passed first as bg, while slot 1 (id bt) appears later as bt. Each cast must match
        // the view type the layout places in that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root NestedScrollView. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so this is true even
            // before invalidateAll.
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
            // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
            // false after a rebind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
