/*
 * Callback for the third left button of a FoodItemScene. Unless the scene is scrolling, it passes
 * Textures.allButtonSelected to that button's a. It always returns false.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemHintCallback implements CallBack {

	final FoodItemScene scene;

	FoodItemHintCallback(FoodItemScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		if(!scene.scrolling) {
			scene.leftButtons[2].a(Textures.allButtonSelected);
		}
		return false;
	}
}
