/*
 * Maps a numeric measurement type to a value from an ItemRecord and to its unit label. The two
 * methods use the same type numbers, so they stay in step. Temperature types 9, 13 and 17 depend
 * on the 是否為攝氏 preference, which defaults to true (Celsius) when it is unset.
 */
package com.gallevo.TtDPSG.util;

import android.app.Activity;
import android.content.Context;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemRecord;

public class DataUtil {
	
	/**
	 * Chooses the field by type. Temperatures are converted when 是否為攝氏 is false, for example 25
	 * gives 25*9/5+32 = 77. Any type not listed, including 19 and 20, returns 0.
	 */
	public static double getData(Context mContext, ItemRecord itemRecord, int type){

		 return type==4?itemRecord.V_v12 :		//12V(電壓)
			 type==7?itemRecord.V_i12 :			//12V(電流)
			 type==3?itemRecord.V_v5 :			//5V(電壓)
			 type==6?itemRecord.V_i5 :			//5V(電流)
			 type==2?itemRecord.V_v3_3 :			//3.3V(電壓)
			 type==5?itemRecord.V_i3_3 :			//3.3V(電流)
			 type==8?itemRecord.Watts :			//Watts
			 type==0?itemRecord.Efficiency :		//效率
			 type==18?itemRecord.Cost :			//費用
			 type==1?itemRecord.Fan_speed :		//風扇轉速
			 type==9?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?itemRecord.Temp:((itemRecord.Temp*9d)/5d)+32d) : //電源溫度
			type==15?itemRecord.Cpu_v:
			type==14?itemRecord.Cpu_i:
			type==16?itemRecord.Cpu_w:
			type==17?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?itemRecord.Cpu_t:((itemRecord.Cpu_t*9d)/5d)+32d):
			type==11?itemRecord.Vga_v:
			type==10?itemRecord.Vga_i:
			type==12?itemRecord.Vga_w:
			type==13?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?itemRecord.Vga_t:((itemRecord.Vga_t*9d)/5d)+32d):0;
	
	}

	/**
	 * Same type numbering as getData, plus 19 (hrs when 是否以天計算, else mins) and 20 (kWh). Unknown
	 * types give an empty string.
	 */
	public static String 取得單位(Context mContext, int type, boolean 是否以天計算){
		return  type==4?"volt":			//12V(電壓)
				type==7?"amps":			//12V(電流)
				type==3?"volt":			//5V(電壓)
				type==6?"amps":			//5V(電流)
				type==2?"volt":			//3.3V(電壓)
				type==5?"amps":			//3.3V(電流)
				type==8?"watts":		//Watts
				type==0?"Efficiency":	//效率
				type==18?"$":			//費用
				type==1?"Speed":		//風扇轉速
				type==9?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?"°C":"°F")://電源溫度
				type==15?"volt":
				type==14?"amps":
				type==16?"watts":
				type==17?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?"°C":"°F"):
				type==11?"volt":
				type==10?"amps":
				type==12?"watts":
				type==13?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?"°C":"°F"):
				type==19?(是否以天計算?"hrs":"mins"):
				type==20?"kWh":"";
	}
}
