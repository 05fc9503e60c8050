/*
 * Holds the bridge permission name as a string constant.
 */
package com.tortatix.show.helper;

public final class Manifest {
  public static final class permission {
    public static final String BRIDGE_PERMISSION = "com.tortatix.show.helper.andpermission.bridge";
  }
}
