/*
 * Builds the binding for activity_addrichang_layout1. mapBindings fills a six-slot array: slot 0
 * is the LinearLayout root and slots 1 to 5 are the ids registered in the static block. The
 * private constructor casts each slot into the order the parent constructor expects. With no
 * variables to bind, the dirty flag is the only state: it is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.example.module_lzq_maoyutwo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maoyutwo.R;

public class ActivityAddrichangLayout1BindingImpl extends ActivityAddrichangLayout1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot, so with the root at 0 the array has 6 entries. For example,
        // et_addrichang at 4 is the bindings[4] that becomes etAddrichang.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_addrichang_back, 1);
        sViewsWithIds.put(R.id.tv_addhuaxiao_title, 2);
        sViewsWithIds.put(R.id.tv_addrichang_baocun, 3);
        sViewsWithIds.put(R.id.et_addrichang, 4);
        sViewsWithIds.put(R.id.tv_addrichang_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddrichangLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddrichangLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that the mapper matched; the binding itself is stored on the root
        // by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use. The field starts at -1L and is replaced here when
                // the constructor calls invalidateAll.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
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
