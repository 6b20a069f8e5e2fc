/*
 * Data-binding property ids; only _all, equal to 0, is declared.
 */
package com.telrilor.storedeliverydriver;

public class BR {
  public static final int _all = 0;
}
