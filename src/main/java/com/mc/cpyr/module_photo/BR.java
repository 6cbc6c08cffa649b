/*
 * Bindable property ids for this module; 0 stands for all properties.
 */
package com.mc.cpyr.module_photo;

public class BR {
  public static final int _all = 0;

  public static final int actions = 1;
}
