/*
 * Callback that hands the game scene from ScenesFactory to scene.r.a and returns true, whatever
 * the list scene's state.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;

class FoodListBackCallback implements CallBack {

	final FoodListScene scene;

	FoodListBackCallback(FoodListScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.r.a(ScenesFactory.getInstance().getGameScene());
		return true;
	}

}
