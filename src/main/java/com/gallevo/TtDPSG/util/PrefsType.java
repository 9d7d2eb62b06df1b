/*
 * Holds the shared preference keys for the member, device and project ids and the temperature
 * flag.
 */
package com.gallevo.TtDPSG.util;

public class PrefsType {
	public static final String mId = "m_id";
	public static final String DeviceId = "device_id";
	public static final String ProjectId = "project_id";
	
	public static final String 是否為攝氏 = "是否為攝氏";
}
