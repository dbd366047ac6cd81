/*
 * Callback that hands the about scene from ScenesFactory to scene.r.a and passes
 * Textures.aboutUsMenu to the static GameScene.middleButton, returning true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameSceneNavCallback implements CallBack {

	final GameScene scene;

	GameSceneNavCallback(GameScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
		scene.r.a(ScenesFactory.getInstance().getAboutScene());
		GameScene.middleButton.a(Textures.aboutUsMenu);
		return true;
	}
}
