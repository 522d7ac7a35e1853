/*
 * Builds the binding for actiivty_addbingli_layout by collecting its views into an array and
 * handing them to the base class, then runs a dirty-flag cycle with nothing to bind. The static
 * table gives every view with an id a slot from 1 to 15, slot 0 holds the root ScrollView, and the
 * private constructor reads the slots back in the base constructor's parameter order. mDirtyFlags
 * is read and written only under this object's lock: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.example.module_lzq_maomi5619three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_maomi5619three.R;

public class ActiivtyAddbingliLayoutBindingImpl extends ActiivtyAddbingliLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings[...] indexes in the private constructor. For
        // example, R.id.et_addchongwurijibeizhu goes to slot 9, and bindings[9] becomes the first
        // EditText argument, etAddchongwurijibeizhu.
        sViewsWithIds.put(R.id.iv_addchongwurijiback, 1);
        sViewsWithIds.put(R.id.iv_shanchu, 2);
        sViewsWithIds.put(R.id.iv_addmaomirijibaocun, 3);
        sViewsWithIds.put(R.id.et_addchongwurijibingzheng, 4);
        sViewsWithIds.put(R.id.et_addchongwurijiyiyuan, 5);
        sViewsWithIds.put(R.id.et_addchongwurijimiaoshu, 6);
        sViewsWithIds.put(R.id.et_addchongwurijifangan, 7);
        sViewsWithIds.put(R.id.et_addchongwurijishouduan, 8);
        sViewsWithIds.put(R.id.et_addchongwurijibeizhu, 9);
        sViewsWithIds.put(R.id.ll_addtixingbg, 10);
        sViewsWithIds.put(R.id.tv_addchongwurijidates, 11);
        sViewsWithIds.put(R.id.ll_datexuanze, 12);
        sViewsWithIds.put(R.id.tv_datequxiao, 13);
        sViewsWithIds.put(R.id.tv_datexuanze, 14);
        sViewsWithIds.put(R.id.picker, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActiivtyAddbingliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is the root slot 0 plus the 15 mapped views; mapBindings fills it by
        // walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActiivtyAddbingliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.loper7.date_time_picker.DateTimePicker) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root ScrollView. Its tag is cleared once mapping is done, then setRootTag
        // records this binding on root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The -1L initializer has already run by this point, so invalidateAll moves the flags from
        // -1 to 1, and both values count as pending for hasPendingBindings.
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
        boolean variableSet = true;
        // The layout declares no variables, so no id is stored and the result is true for every
        // variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor got 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flags to 0, after
            // which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
