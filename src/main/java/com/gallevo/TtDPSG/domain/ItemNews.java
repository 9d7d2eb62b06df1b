/*
 * Plain holder for one news entry; every field, isOffical included, is a public string.
 */
package com.gallevo.TtDPSG.domain;

public class ItemNews {

	public String mId;
	public String fId;
	public String name;
	public String pic;
	public String content;
	public String isOffical;
}
