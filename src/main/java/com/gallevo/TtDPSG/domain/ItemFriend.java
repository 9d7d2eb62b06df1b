/*
 * Plain mutable holder for a friend's id, name and pic, all strings.
 */
package com.gallevo.TtDPSG.domain;

public class ItemFriend {

	public  String id;
	public  String name;
	public  String pic;
}
