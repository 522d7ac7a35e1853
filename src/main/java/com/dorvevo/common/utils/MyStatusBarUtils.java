/*
 * Forwards the activity and colour string unchanged to the same-named libbasecoreui status bar
 * helper.
 */
package com.dorvevo.common.utils;

import android.app.Activity;

public class MyStatusBarUtils {
    public static void setStatusBar(Activity activity, String color) {
        com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils.setStatusBar(activity, color);
    }
}
