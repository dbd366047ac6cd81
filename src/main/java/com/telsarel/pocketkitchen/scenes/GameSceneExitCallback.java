/*
 * Callback that hands the timer scene from ScenesFactory to scene.r.a and passes
 * Textures.timerMenu to the static GameScene.bottomButton, returning true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameSceneExitCallback implements CallBack {

	final GameScene scene;

	GameSceneExitCallback(GameScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.r.a(ScenesFactory.getInstance().getTimerScene());
		GameScene.bottomButton.a(Textures.timerMenu);
	return true;
	}
}
