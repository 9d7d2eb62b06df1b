/*
 * Compares the screen with a reference resolution and stores the pixel sizes, the ratios and the
 * diagonal in inches in SharedPreferences, where isPad later reads the diagonal. setDefXY must be
 * called before getResolution, or getResolution returns without doing anything. setDefDpi is
 * optional, and the dpi ratio is stored only when it was set. The file and key names are static
 * and shared; passing isWEI true switches them all to the Wei names for the rest of the process,
 * including later isPad calls.
 */
package com.project.util.resolution;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

public class SetResolution {
	
	public static final boolean IsWEI = true;
	public static final boolean IsMDBS = false;
	/**
	 * -1 means not set; getResolution checks for it.
	 */
	private int defX = -1;
	private int defY = -1;
	private int defDpi = -1;
	/**
	 * Static and not final, so setVariable can rename the file and keys for every user of the
	 * class.
	 */
	public static String UserData = "MdbsUserData";
	public static String PixelX = "MdbsPixel_x";
	public static String PixelY = "MdbsPixel_y";
	public static String PixelDpi = "MdbsPixelDpi";
	public static String RateX = "MdbsRateX";
	public static String RateY = "MdbsRateY";
	public static String RateDpi = "MdbsRateDpi";
	public static String Inch = "MdbsInch";
	private float pixelX;
	private float pixelY;
	private float rateX;
	private float rateY;
	private float rateDpi;
	private double inch;
	
	public void setDefXY(int defX,int defY){
		this.defX = defX;
		this.defY = defY;
	}
	
	public void setDefDpi(int defDpi){
		this.defDpi = defDpi;
	}
	
	/**
	 * 判斷是否為平板
	 * return true為平板,false反之
	 */
	public static boolean isPad(Context context){
		SharedPreferences preferences = context.getSharedPreferences(UserData, Context.MODE_PRIVATE);
		// Reads the diagonal stored by getResolution under the current names; it is 0 until one is
		// stored, so the answer stays false until then.
		float inch = preferences.getFloat(Inch, 0);	
		if(inch > 9) return true;
		else return false;
	}

	public void getResolution(Context context,boolean isWEI){
		
		/*
		 * 設定螢幕跟預設解析度的比例
		 */
		if(defX == -1 || defY == -1){
			return;
		}
		
        if(isWEI) setVariable();
    	DisplayMetrics dM=new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dM);
        pixelX = dM.widthPixels;
        pixelY = dM.heightPixels;
        float pixelDpi = dM.densityDpi;
        // Float division because pixelX is a float: a 1080x1920 screen against a 720x1280 default
        // gives 1.5 for both rateX and rateY.
        rateX = pixelX / defX;
        rateY = pixelY / defY;
        rateDpi = pixelDpi / defDpi; 
        // Diagonal in pixels over dpi: 1080x1920 at 480 dpi gives about 2202.9 / 480, or about
        // 4.59 inches.
        inch = (Math.pow(Math.pow(pixelX, 2)+Math.pow(pixelY, 2), 0.5)) / pixelDpi;
      
        SharedPreferences mPrefs = ((Activity) context).getSharedPreferences(UserData, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putFloat(PixelX, pixelX);
		editor.putFloat(PixelY, pixelY);
		editor.putFloat(PixelDpi, pixelDpi);
		editor.putFloat(RateX, rateX);
		editor.putFloat(RateY, rateY);
		if(defDpi != -1) editor.putFloat(RateDpi, rateDpi);
		// Turns the double into a float through its string form, because SharedPreferences has no
		// double type.
		editor.putFloat(Inch, Float.valueOf(String.valueOf(inch)));
		// commit writes synchronously, so isPad sees the value as soon as this method returns.
		editor.commit();
        
	}
	
	/**
	 * 將設定檔名與鍵名改為 Wei 版本之命名。
	 */
	private void setVariable(){
		SetResolution.UserData = "WeiUserData";
		SetResolution.PixelX = "WeiPixel_x";
		SetResolution.PixelY = "WeiPixel_y";
		SetResolution.PixelDpi = "WeiPixelDpi";
		SetResolution.RateX = "WeiRateX";
		SetResolution.RateY = "WeiRateY";
		SetResolution.RateDpi = "WeiRateDpi";
		SetResolution.Inch = "WeiInch";
	}
}
