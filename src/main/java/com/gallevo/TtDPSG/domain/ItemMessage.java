/*
 * Plain holder for one message: id, create_date, m_id, f_m_id and content, all kept as strings.
 */
package com.gallevo.TtDPSG.domain;

public class ItemMessage {

	public String id;
	public String create_date;
	public String m_id;
	public String f_m_id;
	public String content;
}
