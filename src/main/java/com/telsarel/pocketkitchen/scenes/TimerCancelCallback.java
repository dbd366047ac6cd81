/*
 * Press callback for the timer's back button. It passes Textures.back to the button, stops any
 * sound through the scene, hands the game scene to scene.r.a, and returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class TimerCancelCallback implements CallBack {

	final TimerScene scene;

	TimerCancelCallback(TimerScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		// Set the pressed state
		scene.backButton.a(Textures.back);

		scene.stopSound();	
		scene.r.a(ScenesFactory.getInstance().getGameScene());
		return true;
	}
}
