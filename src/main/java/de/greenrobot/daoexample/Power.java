/*
 * Holds one Power row as plain mutable values: a Long id and seven strings, with no checks or
 * conversion in any setter. It is Serializable, and DaoSession registers it with its PowerDao.
 */
package de.greenrobot.daoexample;

import java.io.Serializable;

public class Power implements Serializable {

	/**
	 * Java serialization compares this number when reading a stored Power, so changing it makes
	 * earlier serialized forms fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;

	private String pId;
	private String SN;
	private String pName;

	private String total_cost;
	private String total_time;
	private String total_kwh;

	private String pic;

	public Power() {
	}

	public Power(Long id) {
		this.id = id;
	}

	/**
	 * The full constructor takes id, pId, SN, pName, the three totals, then pic, in that order.
	 */
	public Power(Long id, String pId, String SN, String pName,
			String total_cost, String total_time, String total_kwh, String pic) {
		this.id = id;
		this.pId = pId;
		this.SN = SN;
		this.pName = pName;
		this.total_cost = total_cost;
		this.total_time = total_time;
		this.total_kwh = total_kwh;
		this.pic = pic;
	}

	public String getTotal_cost() {
		return total_cost;
	}

	public void setTotal_cost(String total_cost) {
		this.total_cost = total_cost;
	}

	public String getTotal_time() {
		return total_time;
	}

	public void setTotal_time(String total_time) {
		this.total_time = total_time;
	}

	public String getTotal_kwh() {
		return total_kwh;
	}

	public void setTotal_kwh(String total_kwh) {
		this.total_kwh = total_kwh;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getSN() {
		return SN;
	}

	/**
	 * The parameter is spelled sN, so the bare SN on the next line is the field.
	 */
	public void setSN(String sN) {
		SN = sN;
	}

	public String getpName() {
		return pName;
	}

	public void setpName(String pName) {
		this.pName = pName;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPic() {
		return pic;
	}
}
