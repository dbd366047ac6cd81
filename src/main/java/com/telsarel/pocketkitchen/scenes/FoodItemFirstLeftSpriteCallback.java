/*
 * Callback that hands Textures.tipsButtonSelected to the FoodItemScene's rightButtons[0].a only
 * while the scene is not scrolling, and returns false either way.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemFirstLeftSpriteCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemFirstLeftSpriteCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		if (!scene.scrolling) {
			scene.rightButtons[0].a(Textures.tipsButtonSelected);
		}
		return false;
	}
}
