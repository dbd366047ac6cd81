/*
 * Callback that passes Textures.timerMenuSelected to the static GameScene.bottomButton and returns
 * false. Its stored scene is not read.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameSceneHintCallback implements CallBack {

	final GameScene scene;

	GameSceneHintCallback(GameScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		GameScene.bottomButton.a(Textures.timerMenuSelected);
		return false;
	}
}
