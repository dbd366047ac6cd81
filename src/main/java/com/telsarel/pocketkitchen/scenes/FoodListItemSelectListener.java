/*
 * Selection listener for a food ListView. Each selection clears the background drawable of every
 * row the list currently holds, then passes the new position to the scene's adapter. When nothing
 * is selected it does nothing.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class FoodListItemSelectListener implements AdapterView.OnItemSelectedListener{
	
	final FoodListScene scene;
	final ListView listView;

	FoodListItemSelectListener(FoodListScene sceneIn, ListView view){
		listView = view; 
		scene = sceneIn;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		// Set back all the rows' background color
		for(int i=0; i < listView.getChildCount(); i++){
			// getChildCount covers only the row views the ListView has laid out, not every adapter
			// item.
			listView.getChildAt(i).setBackgroundDrawable(null);
		}

		// set back the selected row's background color
		scene.adapter.setSelectedPosition(position);
	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
