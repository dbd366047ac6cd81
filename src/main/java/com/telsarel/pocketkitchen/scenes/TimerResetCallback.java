/*
 * Performs the same three steps as TimerCancelCallback: back texture, stop sound, game scene.
 * resetTimer binds this class to the back button in place of that one.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

//Push the back button
class TimerResetCallback implements CallBack {

	final TimerScene scene;

	TimerResetCallback(TimerScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.backButton.a(Textures.back);

		scene.stopSound();	
		scene.r.a(ScenesFactory.getInstance().getGameScene());
		return true;
	}
}
