package com.project.util;

/**
 * Called back once an Init class has finished its setup.
 */
public interface CallBack {
	public void callInitListener();
}
