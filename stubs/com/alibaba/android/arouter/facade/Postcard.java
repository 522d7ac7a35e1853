/*
 * Stand-in for ARouter's Postcard (com.alibaba:arouter-api): a route path on its way to the Activity that
 * carries it (see ARouter). Only the members that the app calls.
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final Context context;
    private final String path;

    public Postcard(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** Starts the Activity routed at this path from the application, as a new task; null when none is. */
    public Object navigation() {
        String activity = ARouter.getInstance().activityFor(path);
        if (activity == null) {
            Log.w("ARouter", "There is no route matched! Path = [" + path + "]");
            return null;
        }
        context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }
}
