package com.zy.qudadid.model;

/**
 * The reply envelope of every request: code 200 means ok, message is the server's text and datas
 * the payload.
 */
public class Res<T> {

    public int code;
    public String message;
    public T datas;
}
