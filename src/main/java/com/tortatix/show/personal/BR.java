/*
 * Integer ids naming this module's data-binding properties; DataBinderMapperImpl.InnerBrLookup
 * maps them back to their names.
 */
package com.tortatix.show.personal;

public class BR {
  public static final int _all = 0;

  public static final int clickEvent = 5;

  public static final int imageInfo = 7;

  public static final int liveDataBean = 8;

  public static final int model = 4;

  public static final int personalInfo = 6;

  // Ids 10 and 11 have no entry in the mapper's name lookup
  public static final int firstUnmappedProperty = 10;

  public static final int secondUnmappedProperty = 11;

  public static final int statusModel = 3;

  public static final int uiHandler = 1;

  public static final int viewHolder = 2;

  /**
   * Values are not in declaration order, so refer to properties by constant, never by position.
   */
  public static final int bean = 9;
}
