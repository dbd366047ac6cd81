/*
 * Callback for a FoodTipScene. It hands the food item scene for the same foodIndex to scene.r.a,
 * hides the tip view, passes Textures.back to the close button's a, and returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

//Push the back button
class FoodTipCloseCallback implements CallBack {

	final FoodTipScene scene;

	FoodTipCloseCallback(FoodTipScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.r.a(ScenesFactory.getInstance().getFoodItemScene(scene.foodIndex));
		scene.tipView.setVisibility(View.GONE);	
		scene.closeButton.a(Textures.back);
		return true;
	}
}
