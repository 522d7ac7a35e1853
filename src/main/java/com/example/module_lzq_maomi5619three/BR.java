/*
 * Assigns the integer ids 0, 1 and 2 to the binding variable names _all, data and viewModel.
 */
package com.example.module_lzq_maomi5619three;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
