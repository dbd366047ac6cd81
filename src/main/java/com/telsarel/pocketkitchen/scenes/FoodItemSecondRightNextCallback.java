package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemSecondRightNextCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemSecondRightNextCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		scene.leftButtons[1].a(Textures.allButton);
		if (scene.scrolling) {
			return false;
		} else {
			// Navigates through the static MainActivity.instance rather than scene.r; page 0 for
			// the current food, only when not scrolling.
			MainActivity.instance.a(ScenesFactory.getInstance().getFoodHowtoScene(0, scene.foodIndex));
			return true;
		}
	}
}
