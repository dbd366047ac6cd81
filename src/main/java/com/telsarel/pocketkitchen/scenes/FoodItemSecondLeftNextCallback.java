package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemSecondLeftNextCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemSecondLeftNextCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		// Resets the texture before the scrolling check; when idle, opens the tips scene for this
		// food.
		scene.rightButtons[1].a(Textures.tipsButton);
		if (scene.scrolling) {
			return false;
		} else {
			scene.r.a(ScenesFactory.getInstance().getFoodTipScene(scene.foodIndex));
			return true;
		}
	}
}
