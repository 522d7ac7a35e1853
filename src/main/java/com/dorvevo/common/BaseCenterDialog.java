/*
 * A dialog created with the StyleBaseDialog theme that sets its window's gravity to center each
 * time it is shown.
 */
package com.dorvevo.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.dorvevo.lib_jtkj_common.R;

public class BaseCenterDialog extends Dialog {
    public BaseCenterDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }


    @Override
    public void show() {
        // Gravity is applied only after super.show() returns. Any exception while reading or
        // setting the window attributes is caught and ignored, and the dialog stays shown.
        super.show();
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        } catch (Exception e) {

        }
    }
}
