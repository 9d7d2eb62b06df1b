package com.gallevo.TtDPSG.object.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel view starts to scroll.
 * <p>The onScrollingFinished() method is called when the wheel view completed scroll.
 */
public interface OnWheelScrollListener {
	
	/**
	 * Wheel Scrolling Start Callback to be invoked when scrolling starts
	 * @param wheel the wheel view
	 */
	void onScrollingStarted(WheelView wheel);
	
    /**
     * Wheel Scrolling Finished Callback to be invoked when scrolling finished.
     * Event is fired after scrolling is finished
     */
    void onScrollingFinished(WheelView wheel);

}
