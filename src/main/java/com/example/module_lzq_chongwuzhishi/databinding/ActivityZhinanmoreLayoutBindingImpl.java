/*
 * Binds a LinearLayout root with an ImageView and a RecyclerView inside it. mapBindings collects
 * the three views into an array indexed by sViewsWithIds. The private constructor casts slots 1
 * and 2 for the superclass and keeps slot 0 as the root. mDirtyFlags, guarded by the binding's
 * lock, is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.example.module_lzq_chongwuzhishi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_chongwuzhishi.R;

/**
 * Concrete binding for activity_zhinanmore_layout. The layout has no variables or
 * expressions, so setVariable stores nothing and executeBindings only clears the dirty flag.
 */
public class ActivityZhinanmoreLayoutBindingImpl extends ActivityZhinanmoreLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indices start at 1 because slot 0 is the root; the ImageView takes 1 and the
        // RecyclerView 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_zhinanmoreback, 1);
        sViewsWithIds.put(R.id.rlcv_zhinanmore, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhinanmoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array as the root plus two captured views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityZhinanmoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the binding's one flag bit; no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the field's initial -1, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
