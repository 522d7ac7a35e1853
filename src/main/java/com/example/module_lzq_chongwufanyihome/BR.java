/*
 * Fixed integer ids naming the bindable properties _all, data and viewModel.
 */
package com.example.module_lzq_chongwufanyihome;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
