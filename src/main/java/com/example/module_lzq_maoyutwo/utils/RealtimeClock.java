package com.example.module_lzq_maoyutwo.utils;

/** maomi5619home's RealtimeClock (startClock, stopClock, TimeUpdateCallback), under the name this module uses. */
public class RealtimeClock extends com.example.module_lzq_maomi5619home.utils.RealtimeClock {
}
