package com.galsalin;

/**
 * Data-binding variable ids of galsalin's layouts. They carry the same values as the app's
 * com.selderio.BR, which holds every id of the app and its modules.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 21;

  public static final int itemBinding = 24;

  public static final int items = 27;
}
