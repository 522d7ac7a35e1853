package com.torvato.module_home.utils;

/** module_home's name for maomi5619three's AgeCalculator. */
public class AgeCalculator extends com.example.module_lzq_maomi5619three.utils.AgeCalculator {
}
