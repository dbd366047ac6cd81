/*
 * Callback for the third right button of a FoodItemScene. Unless the scene is scrolling, it passes
 * Textures.tipsButtonSelected to its a. It always returns false.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemTipCallback implements CallBack {

	final FoodItemScene scene;

	FoodItemTipCallback(FoodItemScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		if(!scene.scrolling){
			scene.rightButtons[2].a(Textures.tipsButtonSelected);
		}
		return false;
	}
}
