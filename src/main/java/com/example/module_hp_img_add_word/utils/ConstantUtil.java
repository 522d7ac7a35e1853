package com.example.module_hp_img_add_word.utils;

import android.graphics.Color;

public class ConstantUtil {
    /** The text colours offered for a sticker, in the order the colour row shows them. */
    public static final int[] colorArr = {
            Color.BLACK, Color.WHITE, Color.parseColor("#F44336"), Color.parseColor("#FF9800"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"),
            Color.parseColor("#9C27B0")
    };
}
