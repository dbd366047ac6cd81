/*
 * Callback on a FoodItemScene that always hands Textures.tipsButton to rightButtons[0].a and then,
 * only when the scene is not scrolling, passes a new FoodTipScene for scene.foodIndex to
 * scene.r.a. It returns false while scrolling and true otherwise.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemFirstLeftNextCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemFirstLeftNextCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {

		scene.rightButtons[0].a(Textures.tipsButton);
		if (scene.scrolling)
			return false;
		else {
			scene.r.a(ScenesFactory.getInstance().getFoodTipScene(scene.foodIndex));
			return true;
		}
	}
}
