/*
 * Lists installed packages and turns each one into an AppInfo with its icon, label and package
 * name. When sysApp is false, packages whose application flags include FLAG_SYSTEM are left out.
 */
package com.project.util.pm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

	private List<PackageInfo> getAllApps(Context context, boolean sysApp){
		
    	// Flags 0 asks for basic package data only.
    	List<PackageInfo> applist = context.getPackageManager().getInstalledPackages(0);
    	/*
    	 * 筛选掉系统apk 只保留用户自己安装的apk
    	 */
    	if(!sysApp){
	    	List<PackageInfo> apps = new ArrayList<PackageInfo>();
	        for(int i=0; i<applist.size(); i++){
	            PackageInfo pinfo = applist.get(i);
	            // The masked value is 0 when the system bit is clear, so only packages without
	            // that bit are kept.
	            if((pinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0){
	                //非系统程序
	            	apps.add(pinfo);
	            }
	        }
	        applist = apps;
    	}
    	return applist;
	}
	
	/**
	 * Loads an icon and a label for every package, so the cost grows with the number of installed
	 * apps.
	 */
	public List<AppInfo> getAllAppInfo(Context context,boolean sysApp){
		PackageManager pManager = context.getPackageManager();
		List<AppInfo> appInfoList = new ArrayList<AppInfo>();
		List<PackageInfo> appList = getAllApps(context, sysApp);
		for(int i = 0;i < appList.size();i++){
			PackageInfo pinfo = appList.get(i);
			AppInfo appInfo = new AppInfo();
			appInfo.setIcon(pManager.getApplicationIcon(pinfo.applicationInfo));
			appInfo.setLabel(pManager.getApplicationLabel(pinfo.applicationInfo).toString());
			appInfo.setPackageName(pinfo.applicationInfo.packageName);
			appInfoList.add(appInfo);
		}
		return appInfoList;
	}
	
}
