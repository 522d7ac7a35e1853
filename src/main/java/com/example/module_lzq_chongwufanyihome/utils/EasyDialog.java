/*
 * Wraps an Android Dialog built from an inflated layout with a fixed style and offers chainable
 * setters for window gravity, size, cancel behaviour and animation. The constructor builds the
 * dialog at once, so each setter both records its value in a field and pushes it onto the existing
 * dialog or window. The fields are read only in initDialog, while they still hold their defaults.
 * Views inside the layout are reached by id, either to attach click listeners or for direct
 * access, and show and dismiss check the current showing state so repeated calls do nothing.
 */
package com.example.module_lzq_chongwufanyihome.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.module_lzq_chongwufanyihome.R;

public class EasyDialog {

    private Context mContext;
    private int mLayoutId;
    private Dialog mDialog;
    private View mContentView;

    private int mGravity = Gravity.CENTER; // Default gravity
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * -1 marks "no animation chosen", so initDialog skips setWindowAnimations.
     */
    private int mAnimationStyle = -1;

    public EasyDialog(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        initDialog();
    }

    /**
     * Runs once from the constructor, before any setter, so it applies the defaults: centered,
     * wrap_content width and height, cancelable, and no animation.
     */
    private void initDialog() {
        //解析布局文件，获取view对象
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        //创建Dialog实例对象，并且获取window对象
        mDialog = new Dialog(mContext, R.style.EasyDialogStyle);
        mDialog.setContentView(mContentView);

        Window window = mDialog.getWindow();
        // getWindow can return null; size and gravity are then left unset without an error.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = mGravity;
            params.width = mWidth;
            params.height = mHeight;
            window.setAttributes(params);
            if (mAnimationStyle != -1) {
                window.setWindowAnimations(mAnimationStyle);
            }
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    /**
     * Because the dialog already exists, the change is written straight into the window
     * attributes; the stored field is not read again.
     */
    public EasyDialog setGravity(int gravity) {
        mGravity = gravity;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            window.setAttributes(params);
        }
        return this;
    }

    public EasyDialog setWidth(int width) {
        mWidth = width;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
        }
        return this;
    }

    public EasyDialog setHeight(int height) {
        mHeight = height;
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = height;
            window.setAttributes(params);
        }
        return this;
    }

    public EasyDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        mDialog.setCancelable(cancelable);
        return this;
    }

    public EasyDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public EasyDialog setAnimation(int animStyle) {
        mAnimationStyle = animStyle;
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
        }
        return this;
    }

    public EasyDialog setViewClickListener(int viewId, View.OnClickListener listener) {
        View view = mContentView.findViewById(viewId);
        // An id missing from the layout is skipped silently, and the chain continues.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Returns null for a missing id; the cast to T is unchecked, so a wrong type fails where the
     * caller assigns it.
     */
    public <T extends View> T getView(int viewId) {
        return mContentView.findViewById(viewId);
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
