/*
 * Holds the server base address in a non-final static field, so it can be reassigned.
 */
package com.zy.app;

public class CarAppConts {

  //服务器地址
    public static String base_url = "http://203.0.113.10/";
}
