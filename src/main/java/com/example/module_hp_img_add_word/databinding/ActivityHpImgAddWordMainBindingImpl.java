package com.example.module_hp_img_add_word.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_img_add_word.BR;
import com.example.module_hp_img_add_word.R;
import com.example.module_hp_img_add_word.viewModel.AddWordViewModel;

/** Binds data's setters to the layout's buttons: the two tab buttons (btType 1, 2), the five fonts (currentType 1 to 5). */
public class ActivityHpImgAddWordMainBindingImpl extends ActivityHpImgAddWordMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.btTab1, 2);
        sViewsWithIds.put(R.id.btTab2, 3);
        sViewsWithIds.put(R.id.etWord, 4);
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.mDrawImage, 6);
        sViewsWithIds.put(R.id.mStickerView, 7);
        sViewsWithIds.put(R.id.returnTb, 8);
        sViewsWithIds.put(R.id.tab1, 9);
        sViewsWithIds.put(R.id.tab1Rv, 10);
        sViewsWithIds.put(R.id.tab2, 11);
        sViewsWithIds.put(R.id.textColorRv, 12);
        sViewsWithIds.put(R.id.textType1, 13);
        sViewsWithIds.put(R.id.textType2, 14);
        sViewsWithIds.put(R.id.textType3, 15);
        sViewsWithIds.put(R.id.textType4, 16);
        sViewsWithIds.put(R.id.textType5, 17);
        sViewsWithIds.put(R.id.toGifGenerate, 18);
    }

    public ActivityHpImgAddWordMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHpImgAddWordMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.example.module_hp_img_add_word.view.StickerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((AddWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddWordViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddWordViewModel data = mData;
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            this.btTab1.setOnClickListener(v -> data.setBtType(1));
            this.btTab2.setOnClickListener(v -> data.setBtType(2));
            this.textType1.setOnClickListener(v -> data.setCurrentType(1));
            this.textType2.setOnClickListener(v -> data.setCurrentType(2));
            this.textType3.setOnClickListener(v -> data.setCurrentType(3));
            this.textType4.setOnClickListener(v -> data.setCurrentType(4));
            this.textType5.setOnClickListener(v -> data.setCurrentType(5));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
