package com.fenghuajueli.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {
    /** Colours the status bar; color is "#RRGGBB" or "#AARRGGBB". */
    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
