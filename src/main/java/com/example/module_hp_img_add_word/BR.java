package com.example.module_hp_img_add_word;

public class BR {
  /**
   * Zero stands for every property, so notifying it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
