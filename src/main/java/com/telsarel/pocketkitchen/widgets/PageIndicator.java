package com.telsarel.pocketkitchen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A row of dots, one per page, the current page's filled. */
public class PageIndicator extends TextView {

	public PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void update(int count, int current) {
		StringBuilder dots = new StringBuilder();
		for (int i = 0; i < count; i++)
			dots.append(i == current ? '\u25CF' : '\u25CB');
		setText(dots);
	}
}
