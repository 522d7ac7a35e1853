/*
 * Concrete data binding for activity_bianshengs_layout. The constructor maps the inflated view
 * tree into a 15-slot array, hands the typed views to ActivityBianshengsLayoutBinding and marks
 * everything dirty. No expressions or variables are bound, so the dirty flag only records whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.example.module_lzq_yuyinhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yuyinhome.R;

public class ActivityBianshengsLayoutBindingImpl extends ActivityBianshengsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to a fixed slot in the bindings array. Slot 0 is the root, so the ids
        // take slots 1 to 14 and the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 1);
        sViewsWithIds.put(R.id.ll_bianshengsback, 2);
        sViewsWithIds.put(R.id.ll_bianshengschongxin, 3);
        sViewsWithIds.put(R.id.rl_bianshengsluzhis, 4);
        sViewsWithIds.put(R.id.iv_bianshengsluzhisicon, 5);
        sViewsWithIds.put(R.id.tv_bianshengsluzhistimer, 6);
        sViewsWithIds.put(R.id.rlcv_bianshengsluzhistype, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.seekBar_yindiao, 9);
        sViewsWithIds.put(R.id.tv_bianshengsluzhisyindiao, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.seekBar_yinsu, 12);
        sViewsWithIds.put(R.id.tv_bianshengsluzhisyinsu, 13);
        sViewsWithIds.put(R.id.ll_bianshengsluzhisbaocun, 14);
    }
    /**
     * The root view from slot 0; it is not exposed through the public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and places each id-mapped view into a 15-entry
     * array using sViewsWithIds; no included layouts are declared.
     */
    public ActivityBianshengsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers here must match sViewsWithIds; for example, slot 5 is
     * iv_bianshengsluzhisicon and becomes the first view argument. The 0 passed to super means no
     * observable fields are tracked.
     */
    private ActivityBianshengsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later binding lookups on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit. The field starts as all ones, so hasPendingBindings
                // already reports true before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the value is ignored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared. There are no expressions to evaluate, so the views keep
            // whatever the activity set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
