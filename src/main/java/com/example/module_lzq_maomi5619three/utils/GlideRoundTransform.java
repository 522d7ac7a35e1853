package com.example.module_lzq_maomi5619three.utils;

import android.content.Context;

/** The app's rounded-corner transformation (module_lzq_yuyinhome's) under this module's name. */
public class GlideRoundTransform extends com.example.module_lzq_yuyinhome.utils.GlideRoundTransform {
    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
