/*
 * Gives WheelView numbers as strings, computed from the index when asked rather than stored.
 */
package com.gallevo.TtDPSG.object.wheelview;

/**
 * The whole numbers from min to max; index 0 is min.
 */
public class NumericWheelAdapter implements WheelAdapter {

	private int min;
	private int max;

	public NumericWheelAdapter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public int getItemsCount() {
		// Both ends count: min 0 and max 23 give 24 items.
		return max - min + 1;
	}

	@Override
	public String getItem(int index) {
		return Integer.toString(min + index);
	}

	@Override
	public int getMaximumLength() {
		// Length of the longer end, sign included: min -5 and max 10 give 2.
		return Math.max(Integer.toString(min).length(), Integer.toString(max).length());
	}
}
