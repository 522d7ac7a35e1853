package com.torvato.module_home.utils;

/** module_home's name for maomi5619three's HandlerUtils, the one main-thread poster. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static com.example.module_lzq_maomi5619three.utils.HandlerUtils getInstance() {
        return com.example.module_lzq_maomi5619three.utils.HandlerUtils.getInstance();
    }
}
