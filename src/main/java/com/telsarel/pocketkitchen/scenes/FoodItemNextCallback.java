/*
 * Callback that first passes Textures.allButton to the third left button. It returns false while
 * the scene is scrolling. Otherwise it hands the how-to scene built from 0 and foodIndex to
 * scene.r.a and returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemNextCallback implements CallBack {

	final FoodItemScene scene;

	FoodItemNextCallback(FoodItemScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.leftButtons[2].a(Textures.allButton);
		if(scene.scrolling) {
			return false;
		} else {
			scene.r.a(ScenesFactory.getInstance().getFoodHowtoScene(0, scene.foodIndex));
			return true;
		}
	}
}
