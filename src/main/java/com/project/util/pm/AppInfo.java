/*
 * Holds an app's icon, label and package name, each filled by a setter; the package name has no
 * getter in this class.
 */
package com.project.util.pm;

import android.graphics.drawable.Drawable;

public class AppInfo {
	private Drawable icon;
	private String label;
	private String packageName;

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
