/*
 * Callback that hands Textures.allButtonSelected to the FoodItemScene's leftButtons[0].a only
 * while the scene is not scrolling, and returns false either way.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class FoodItemFirstRightSpriteCallback implements CallBack {
	final FoodItemScene scene;

	FoodItemFirstRightSpriteCallback(FoodItemScene scene) {
		this.scene = scene;
	}

	@Override
	public boolean trigger() {
		if (!scene.scrolling) {
			scene.leftButtons[0].a(Textures.allButtonSelected);
		}
		return false;
	}
}
