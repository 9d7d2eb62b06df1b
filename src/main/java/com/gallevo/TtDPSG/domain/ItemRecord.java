/*
 * Plain holder for one record row: a long id, string pId, time, date and date_ms, then double
 * readings named Watts, Fan_speed, Kwh, Temp, Cost, Efficiency and the V_, Cpu_ and Vga_ groups.
 */
package com.gallevo.TtDPSG.domain;

public class ItemRecord {

	public long id;
	public String pId;
	public String time;
	public String date;
	public String date_ms;
	public double Watts;
	public double Fan_speed;
	public double Second;
	public double Kwh;
	public double Temp;
	public double Cost;
	public double Efficiency;
	public double V_v12;
	public double V_v3_3;
	public double V_v5;
	public double V_i5;
	public double V_i12;
	public double V_i3_3;
	public double Cpu_v;
	public double Cpu_t;
	public double Cpu_i;
	public double Cpu_w;
	public double Vga_v;
	public double Vga_t;
	public double Vga_i;
	public double Vga_w;
}
