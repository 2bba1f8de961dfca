package com.common.frame;

/**
 * Binding variable ids, numbered like the app's (the layouts' Impls use these numbers).
 */
public class BR {
  public static final int _all = 0;

  public static final int isSelect = 1;

  public static final int item = 2;

  public static final int listener = 3;

  public static final int privacyTitle = 4;

  public static final int viewModel = 5;
}
