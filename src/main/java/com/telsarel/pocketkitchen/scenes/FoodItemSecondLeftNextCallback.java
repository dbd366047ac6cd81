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
		// Resets the texture before the scrolling check; when idle, opens the how-to scene at page
		// 1 for this food.
		scene.rightButtons[1].setTexture(Textures.tipsButton);
		if (scene.scrolling) {
			return false;
		} else {
			scene.host.show(ScenesFactory.getInstance().getFoodHowtoSceneAt(1, scene.foodIndex));
			return true;
		}
	}
}
