package com.telsarel.pocketkitchen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of an adapter's items. The current item is an index into the adapter, and getValue()
 * gives the same index.
 */
public class WheelView extends NumberPicker {

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ArrayWheelAdapter adapter) {
		setMinValue(0);
		setMaxValue(adapter.items.length - 1);
		setDisplayedValues(adapter.items);
	}

	/** The wheel always shows three items: the current one and one on each side. */
	public void setVisibleItems(int count) {
	}

	public void setCurrentItem(int index) {
		setValue(index);
	}

	public int getCurrentItem() {
		return getValue();
	}
}
