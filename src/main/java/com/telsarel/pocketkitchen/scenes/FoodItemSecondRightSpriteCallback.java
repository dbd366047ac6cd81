/*
 * Callback that hands Textures.allButtonSelected to the FoodItemScene's leftButtons[1].a only
 * while the scene is not scrolling, and returns false either way.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemSecondRightSpriteCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemSecondRightSpriteCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		if (!scene.scrolling) {
			scene.leftButtons[1].a(Textures.allButtonSelected);
		}
		return false;
	}
}
