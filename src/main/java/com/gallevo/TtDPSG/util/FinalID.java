/*
 * Integer constants from 100 to 2000 in steps of 100, none equal. An offset added to one base
 * stays below the next base only while it is under 100.
 */
package com.gallevo.TtDPSG.util;

public class FinalID {

	public static final int MapSearchViewBaseId = 100;
	public static final int MapViewBaseId = 200;
	public static final int MapFriendViewBaseId = 300;
	
	public static final int FriendListBaseId = 400;
	public static final int MessageListBaseId = 500;

	public static final int MessageViewBaseId = 600;
	public static final int MessageEditBaseId = 700;
	
	public static final int SettingChildViewBaseId = 800;
	public static final int ComparisonListBaseId = 900;
	public static final int SelectDiagramBaseId = 1000;
	public static final int DiagramBaseId = 1100;
	public static final int DiagramListBaseId = 1200;
	public static final int TotalDataInfoBaseId = 1300;
	public static final int LoadingPageBaseId = 1400;
	public static final int ComparisonDiagram = 1500;
	public static final int AnalysisDiagramBaseId = 1600;
	public static final int LoadingPageTitle = 1700;
	public static final int LoadingPageProgress3 = 1800;
	public static final int SettingIcon_Setting= 1900;
	public static final int SettingIcon_Progile = 2000;
}
