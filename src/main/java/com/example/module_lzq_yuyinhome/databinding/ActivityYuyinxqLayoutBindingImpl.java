/*
 * Finds the detail layout's views once, at construction, and hands them to the parent binding's
 * fields. There is no data to bind, so the rebind cycle only sets and clears a dirty flag. The
 * static table maps each view id to a slot of the bindings array, and mapBindings fills those
 * slots by walking the root. The private constructor then casts each slot to the type the parent
 * expects and ends with invalidateAll, which sets the flag and requests a rebind.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yuyinhome.R;

/**
 * The layout declares no variables, so this class only maps views and has nothing to bind.
 */
public class ActivityYuyinxqLayoutBindingImpl extends ActivityYuyinxqLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag, so the ids start at slot 1. These 14 ids plus the
        // root make the 15 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.iv_yuyinxq_back, 2);
        sViewsWithIds.put(R.id.iv_yuyinxq_fenxiang, 3);
        sViewsWithIds.put(R.id.iv_yuyinxq_icon, 4);
        sViewsWithIds.put(R.id.iv_yuyinxq_open, 5);
        sViewsWithIds.put(R.id.iv_yuyinxq_tishi, 6);
        sViewsWithIds.put(R.id.iv_yuyinxq_type1, 7);
        sViewsWithIds.put(R.id.iv_yuyinxq_type2, 8);
        sViewsWithIds.put(R.id.iv_yuyinxq_type3, 9);
        sViewsWithIds.put(R.id.ll_yuyinxq_types, 10);
        sViewsWithIds.put(R.id.rl_yuyinxq_icon, 11);
        sViewsWithIds.put(R.id.rlcv_yuyinxq, 12);
        sViewsWithIds.put(R.id.tv_yuyinxq_title, 13);
        sViewsWithIds.put(R.id.tv_yuyinxq_title2, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYuyinxqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the size of the bindings array, which holds slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityYuyinxqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the root's tag removes the layout tag the mapper matched on. setRootTag then
        // attaches this binding to the root view so it can be looked up from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point. invalidateAll
        // narrows them to the single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only clears the flags, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
