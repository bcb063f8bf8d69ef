package com.zy.bean;

/**
 * The driver shown on the complaint screen.
 */
public class Users {

    public String avatar;
    public String username;
    public String mobile;
}
