package com.project.util.properties;

import java.util.ResourceBundle;

public class PropertiesUtil {
	
	/**
	 * 取得屬性檔(propertie)中字串
	 *@param path  properties 檔案路徑
	 *@param attributeName 屬性名
	 */
	public static String  getProperties(String path , String attributeName) {
		// path is a bundle base name resolved through the classpath. A missing bundle or key
		// throws MissingResourceException.
		ResourceBundle resource = ResourceBundle.getBundle(path);   
        return resource.getString(attributeName);   
	}

}
