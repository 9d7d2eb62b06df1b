/*
 * Holds mutable static state for the total analysis screens: mode, cost, hours, time and a rate.
 */
package com.gallevo.TtDPSG.util;

public class G_Values {
	//總計分析狀態(日，月)
	public static int TotalAnalysisType = -1;   //當月為－1，當日為天數
	public static boolean isDay = false;
	public static float TotalCost = 0;
	public static float TotalHours = 0;
	public static float TotalTime = 0;
	public static float RateX;
	/**
	 * Resets the totals and the month mode, but leaves isDay and RateX as they are.
	 */
	public static void clear(){
		TotalAnalysisType = -1;
		TotalCost = 0;
		TotalHours = 0;
		TotalTime = 0;
	}

}
