/*
 * Callback on a FoodItemScene that always hands Textures.allButton to leftButtons[0].a and then,
 * only when not scrolling, passes the cached FoodHowtoScene, shown at page 0 for scene.foodIndex,
 * to scene.r.a. It returns false while scrolling and true otherwise.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemFirstRightNextCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemFirstRightNextCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		scene.leftButtons[0].a(Textures.allButton);
		if (scene.scrolling) {
			return false;
		} else {
			scene.r.a(ScenesFactory.getInstance().getFoodHowtoScene(0, scene.foodIndex));
			return true;
		}
	}
}
