/*
 * List adapter that binds each element of data, a Map, to a row inflated from layoutId. viewIds[0]
 * shows the "pic" resource, viewIds[1] shows "foodName" and viewIds[2] shows "foodLevel". The row
 * at selectedPosition gets the highlight background. Item ids are simply the positions.
 */
package com.telsarel.pocketkitchen.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;

import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class FoodListAdapter extends BaseAdapter {
	private Context context = null;
	@SuppressWarnings("unchecked")
	List data;
	private LayoutInflater inflater;
	private int layoutId;
	private int[] viewIds;
	/**
	 * -1 matches no position, since positions start at 0, so no row is highlighted at first.
	 */
	private int selectedPosition = -1;

	/**
	 * Only stores the position; the highlight changes when getView next runs for the affected
	 * rows.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public FoodListAdapter(Context context,
			@SuppressWarnings("unchecked") List data, int layoutId, int[] viewIds) {
		super();
		this.data = data;
		this.layoutId = layoutId;
		this.viewIds = viewIds;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		// Inflates only when the list offers no recycled row, and otherwise rebinds that row's
		// views.
		if (convertView == null) {
			v = inflater.inflate(layoutId, parent, false);
		} else {
			v = convertView;
		}
		Map<String, Object> map = (Map<String, Object>) data.get(position);
		v.setTag(map);

		ImageView imageView = v.findViewById(viewIds[0]);
		// "pic" must hold an int resource id, as a number or digit text. A missing key throws
		// NullPointerException, and non-numeric text throws NumberFormatException.
		imageView.setImageResource(Integer.parseInt(map.get("pic").toString()));

		TextView nameView = v.findViewById(viewIds[1]);
		nameView.setTextColor(Color.BLACK);
		nameView.setText(map.get("foodName").toString());

		TextView levelView = v.findViewById(viewIds[2]);
		levelView.setText(map.get("foodLevel").toString());
		levelView.setTextColor(Color.BLACK);

		if (selectedPosition == position) {
			Drawable drawable = MainActivity.instance.getResources().getDrawable(
					R.drawable.list_selected_bg);
			v.setBackgroundDrawable(drawable);
		} else {
			// Clearing is needed because a recycled row may still carry the highlight from the
			// position it showed before.
			v.setBackgroundDrawable(null);
		}

		return v;
	}

}
