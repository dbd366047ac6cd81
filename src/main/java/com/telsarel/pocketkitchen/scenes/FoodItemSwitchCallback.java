/*
 * Callback that first passes Textures.tipsButton to the third right button. While the scene is
 * scrolling it returns false. Otherwise it hands the tip scene for this foodIndex to scene.r.a and
 * returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemSwitchCallback implements CallBack {

	final FoodItemScene scene;

	FoodItemSwitchCallback(FoodItemScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.rightButtons[2].a(Textures.tipsButton);
		if(scene.scrolling) {
			return false;
		} else {
			scene.r.a(ScenesFactory.getInstance().getFoodTipScene(scene.foodIndex));
			return true;
		}
	}
}
