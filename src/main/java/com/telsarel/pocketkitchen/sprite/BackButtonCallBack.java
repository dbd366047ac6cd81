/*
 * Release handler for the back button: passes Textures.backSelected to the shared back button
 * sprite's a and returns true.
 */
package com.telsarel.pocketkitchen.sprite;

import com.telsarel.pocketkitchen.util.Textures;

class BackButtonCallBack implements SpriteView.CallBack {
	private final SpriteManager manager;

	BackButtonCallBack(SpriteManager manager) {
		this.manager = manager;
	}

	@Override
	public boolean trigger() {
		SpriteManager.instance.backButtonSprite.a(Textures.backSelected);
		return true;
	}

}
