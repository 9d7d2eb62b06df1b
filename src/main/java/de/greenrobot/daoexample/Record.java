/*
 * Holds one row of the RECORD table as plain mutable values, read and written only through getters
 * and setters with no checks. RecordDao fills a Record from a cursor in readEntity and copies it
 * back into a statement in bindValues. Column positions are fixed there by the Properties
 * ordinals, not by the field order here; for example, pId is column 1 although it is declared
 * after date. Measurements are kept as strings, and only id and date_ms are numeric.
 */
package de.greenrobot.daoexample;

public class Record {

	/**
	 * This is null until the row is inserted. RecordDao.updateKeyAfterInsert then stores the
	 * SQLite row id here, and bindValues leaves the key unbound while it is null.
	 */
	private Long id;

	/**
	 * Every string field goes through SQLiteStatement.bindString on insert, which rejects null.
	 * Each one must therefore hold a value before the record is saved.
	 */
	private String date;
	/**
	 * bindValues unboxes this with bindLong, so it must be set before an insert or a
	 * NullPointerException is thrown.
	 */
	private Long date_ms;
	/**
	 * This is stored in the p_id column, which the table declares NOT NULL.
	 */
	private String pId;
	private String v_v12;
	private String v_i12;
	private String v_v5;
	private String v_i5;
	private String v_v3_3;
	private String v_i3_3;
	private String watts;
	private String efficiency;
	/**
	 * cost has column ordinal 12, but no type code in RecordDao.getPropertiesColumn leads to it.
	 */
	private String cost;
	private String fan_speed;
	private String temp;

	private String cpu_v;
	private String cpu_i;
	private String cpu_w;
	private String cpu_t;

	private String vga_v;
	private String vga_i;
	private String vga_w;
	private String vga_t;

	private String kwh;

	private String time;
	/**
	 * This is written to the second column, the last one, at ordinal 25.
	 * RecordDao.getPropertiesColumn maps type code 19 to it.
	 */
	private String second;

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public Long getDate_ms() {
		return date_ms;
	}

	public void setDate_ms(Long date_ms) {
		this.date_ms = date_ms;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getV_v12() {
		return v_v12;
	}

	public void setV_v12(String v_v12) {
		this.v_v12 = v_v12;
	}

	public String getV_i12() {
		return v_i12;
	}

	public void setV_i12(String v_i12) {
		this.v_i12 = v_i12;
	}

	public String getV_v5() {
		return v_v5;
	}

	public void setV_v5(String v_v5) {
		this.v_v5 = v_v5;
	}

	public String getV_i5() {
		return v_i5;
	}

	public void setV_i5(String v_i5) {
		this.v_i5 = v_i5;
	}

	public String getV_v3_3() {
		return v_v3_3;
	}

	public void setV_v3_3(String v_v3_3) {
		this.v_v3_3 = v_v3_3;
	}

	public String getV_i3_3() {
		return v_i3_3;
	}

	public void setV_i3_3(String v_i3_3) {
		this.v_i3_3 = v_i3_3;
	}

	public String getWatts() {
		return watts;
	}

	public void setWatts(String watts) {
		this.watts = watts;
	}

	public String getEfficiency() {
		return efficiency;
	}

	public void setEfficiency(String efficiency) {
		this.efficiency = efficiency;
	}

	public String getFan_speed() {
		return fan_speed;
	}

	public void setFan_speed(String fan_speed) {
		this.fan_speed = fan_speed;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getCpu_v() {
		return cpu_v;
	}

	public void setCpu_v(String cpu_v) {
		this.cpu_v = cpu_v;
	}

	public String getCpu_i() {
		return cpu_i;
	}

	public void setCpu_i(String cpu_i) {
		this.cpu_i = cpu_i;
	}

	public String getCpu_w() {
		return cpu_w;
	}

	public void setCpu_w(String cpu_w) {
		this.cpu_w = cpu_w;
	}

	public String getCpu_t() {
		return cpu_t;
	}

	public void setCpu_t(String cpu_t) {
		this.cpu_t = cpu_t;
	}

	public String getVga_v() {
		return vga_v;
	}

	public void setVga_v(String vga_v) {
		this.vga_v = vga_v;
	}

	public String getVga_i() {
		return vga_i;
	}

	public void setVga_i(String vga_i) {
		this.vga_i = vga_i;
	}

	public String getVga_w() {
		return vga_w;
	}

	public void setVga_w(String vga_w) {
		this.vga_w = vga_w;
	}

	public String getVga_t() {
		return vga_t;
	}

	public void setVga_t(String vga_t) {
		this.vga_t = vga_t;
	}

	public String getKwh() {
		return kwh;
	}

	public void setKwh(String kwh) {
		this.kwh = kwh;
	}

}
