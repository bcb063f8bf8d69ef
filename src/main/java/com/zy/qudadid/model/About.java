/*
 * Plain record of an id, contact number, link, title, body and image path.
 */
package com.zy.qudadid.model;

public class About {
	
	public String id;
	public String mobile;
	public String url;
	public String title;
	public String content;
	public String imagepath;

}
