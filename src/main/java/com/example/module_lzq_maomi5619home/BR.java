/*
 * Integer IDs for bindable properties, matched to names in the mapper's BR lookup.
 */
package com.example.module_lzq_maomi5619home;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
