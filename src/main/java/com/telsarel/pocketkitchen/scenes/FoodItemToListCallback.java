/*
 * Callback on a FoodItemScene that always hands Textures.back to backButton.a. Only when the scene
 * is neither scrolling nor dragging does it pass the cached FoodListScene, shown for
 * scene.foodIndex, to scene.r.a and return true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemToListCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemToListCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		scene.backButton.a(Textures.back);
		if (scene.scrolling || scene.dragging)
			return false;
		else {
			scene.r.a(ScenesFactory.getInstance().getFoodListScene(scene.foodIndex));
			return true;
		}
	}
}
