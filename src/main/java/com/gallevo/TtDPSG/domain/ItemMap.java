/*
 * Plain holder for one map entry: id, name, pic, lat, lon and is_friend, each stored as a string.
 */
package com.gallevo.TtDPSG.domain;

public class ItemMap {

	public String id;
	public String name;
	public String pic;
	public String lat;
	public String lon;
	public String is_friend;
}
