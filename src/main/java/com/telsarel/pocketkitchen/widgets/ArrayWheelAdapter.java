package com.telsarel.pocketkitchen.widgets;

/** The items a WheelView turns through, by index. */
public class ArrayWheelAdapter {
	final String[] items;

	public ArrayWheelAdapter(String[] items) {
		this.items = items;
	}
}
