package com.example.module_hp_img_add_word.utils;

/** The module's name for the records' dates (getYMDtwo: today as yyyy-MM-dd). */
public class TimeUtil extends com.example.module_lzq_maomi5619three.utils.TimeUtil {
}
