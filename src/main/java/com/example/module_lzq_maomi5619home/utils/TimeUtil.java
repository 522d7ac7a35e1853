package com.example.module_lzq_maomi5619home.utils;

/** The cat records' TimeUtil ("yyyy-MM-dd", as the week strip's dates) under this module's name. */
public class TimeUtil extends com.example.module_lzq_maomi5619three.utils.TimeUtil {
}
