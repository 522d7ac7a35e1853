/*
 * Integer ids naming the data-binding variables, with 0 meaning all of them.
 */
package com.example.module_lzq_yuyinhome;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
