/*
 * Holds the JPush message permission name as a compile-time string constant.
 */
package com.zy.lcpassenger;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zy.lcpassenger.permission.JPUSH_MESSAGE";
  }
}
