package com.example.module_hp_img_add_word.utils;

import android.content.Context;

/** The module's name for lib_base's BaseUtils. */
public class BaseUtils {
    public static boolean isFastDoubleClick() {
        return com.torvato.lib_base.utils.BaseUtils.isFastDoubleClick();
    }

    public static int getScreenWidth(Context context) {
        return com.torvato.lib_base.utils.BaseUtils.getScreenWidth(context);
    }
}
