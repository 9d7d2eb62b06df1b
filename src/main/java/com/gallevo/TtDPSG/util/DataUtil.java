package com.gallevo.TtDPSG.util;

import android.app.Activity;
import android.content.Context;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemRecord;

public class DataUtil {
	
	public static double getData(Context mContext, ItemRecord _ItemR, int type){

		 return type==4?_ItemR.V_v12 :		//12V(電壓)
			 type==7?_ItemR.V_i12 :			//12V(電流)
			 type==3?_ItemR.V_v5 :			//5V(電壓)
			 type==6?_ItemR.V_i5 :			//5V(電流)
			 type==2?_ItemR.V_v3_3 :			//3.3V(電壓)
			 type==5?_ItemR.V_i3_3 :			//3.3V(電流)
			 type==8?_ItemR.Watts :			//Watts
			 type==0?_ItemR.Efficiency :		//效率
			 type==18?_ItemR.Cost :			//費用
			 type==1?_ItemR.Fan_speed :		//風扇轉速
			 type==9?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?_ItemR.Temp:((_ItemR.Temp*9d)/5d)+32d) : //電源溫度
			type==15?_ItemR.Cpu_v:
			type==14?_ItemR.Cpu_i:
			type==16?_ItemR.Cpu_w:
			type==17?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?_ItemR.Cpu_t:((_ItemR.Cpu_t*9d)/5d)+32d):
			type==11?_ItemR.Vga_v:
			type==10?_ItemR.Vga_i:
			type==12?_ItemR.Vga_w:
			type==13?(mContext.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE).getBoolean(PrefsType.是否為攝氏, true)?_ItemR.Vga_t:((_ItemR.Vga_t*9d)/5d)+32d):0;
	
	}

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
