package com.telsarel.pocketkitchen.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.EngineActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: measures the screen, fills the food list, loads the textures and shows the menu.
 * Scenes work in a 480 x 320 world, or 800 x 480 on screens at least 800 px wide.
 */
public class MainActivity extends EngineActivity {
	public static MainActivity instance;
	public static int screenWidth = 480;
	public static int screenHeight = 320;
	public static boolean largeScreen;
	/** The display's own size in pixels. */
	public static int displayHeight;
	public static int layoutWidth;
	public static int layoutHeight;
	/** One map per dish: "pic" its list image (a drawable id), "foodName" and "foodLevel". */
	public static List<Map<String, Object>> foodList = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		largeScreen = dm.widthPixels >= 800;
		screenWidth = largeScreen ? 800 : 480;
		screenHeight = largeScreen ? 480 : 320;
		displayHeight = dm.heightPixels;
		layoutWidth = dm.widthPixels;
		layoutHeight = dm.heightPixels;
		foodList.clear();
		for (int i = 0; i < PocketKitchenData.dishNames.length; i++) {
			Map<String, Object> food = new HashMap<String, Object>();
			food.put("pic", PocketKitchenData.dishPics[i]);
			food.put("foodName", PocketKitchenData.dishNames[i]);
			food.put("foodLevel", PocketKitchenData.dishLevels[i]);
			foodList.add(food);
		}
		Textures.loadTextures();
		a(ScenesFactory.getInstance().getGameScene());
	}
}
