package com.tortatix.show.libcommon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tortatix.show.libcommon";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.tortatix.show.libcommon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20902;
  public static final String VERSION_NAME = "1.2.1";
  public static final boolean IS_LIBRARY = false;
}
