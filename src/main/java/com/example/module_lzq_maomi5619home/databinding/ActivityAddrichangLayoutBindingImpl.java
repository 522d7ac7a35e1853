/*
 * Concrete binding for R.layout.activity_addrichang_layout with a LinearLayout root. mapBindings
 * fills a seven-slot array as sViewsWithIds directs, and the private constructor casts those slots
 * into the superclass's fields. The synchronized dirty-flag long is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.example.module_lzq_maomi5619home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619home.R;

public class ActivityAddrichangLayoutBindingImpl extends ActivityAddrichangLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_addrichang_back, 1);
        sViewsWithIds.put(R.id.tv_addhuaxiao_title, 2);
        sViewsWithIds.put(R.id.tv_addrichang_baocun, 3);
        sViewsWithIds.put(R.id.tv_addrichang_date, 4);
        sViewsWithIds.put(R.id.et_addrichang, 5);
        // Highest slot is 6, which with the root at 0 fixes the array size passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.information_flow_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddrichangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddrichangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's alphabetical parameters, so et_addrichang from slot 5
        // comes first and information_flow_container from slot 6 second, while the ImageView from
        // slot 1 is third. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested only after all fields are assigned, so the rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit used; it is read under the same lock by hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1L until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored; no variable fields exist here.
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
            // Resetting the flags is all the rebind does, since no view value is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
