/*
 * Plain notice record: title, body text in concent, link, add time and phone.
 */
package com.zy.qudadid.model;

/**
 * 消息
 */
public class Message {
	
	public String title;
	public String concent;
	public String url;
    public String addtime;
    public String mobile;
}
