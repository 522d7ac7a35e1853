package com.example.module_hp_img_add_word.utils;

/** The module's name for the app's main-thread poster, chongwufanyihome's HandlerUtils. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static com.example.module_lzq_chongwufanyihome.utils.HandlerUtils getInstance() {
        return com.example.module_lzq_chongwufanyihome.utils.HandlerUtils.getInstance();
    }
}
