/*
 * Plain holder for a member's profile fields; every one, temperature and birthday included, is
 * stored as a string.
 */
package com.gallevo.TtDPSG.domain;

public class ItemMemberInfo {

	public String mid;
	public String fullName;
	public String email;
	public String gender;
	public String temperature;
	public String displayOnMap;
	public String birthday;
}
