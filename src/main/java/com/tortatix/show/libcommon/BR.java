package com.tortatix.show.libcommon;

/**
 * Generated-style binding variable ids of this module. Each id matches the name for it in
 * DataBinderMapperImpl.InnerBrLookup; 0 means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickEvent = 5;

  public static final int model = 4;

  public static final int statusModel = 3;

  public static final int uiHandler = 1;

  public static final int viewHolder = 2;
}
