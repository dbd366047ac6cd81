/*
 * Release handler for the dial: each release calls c on the dial sprite with e() minus 3, and i
 * with r() plus 6.
 */
package com.telsarel.pocketkitchen.sprite;

class DialSpinCallBack implements SpriteView.CallBack {

	private final SpriteManager manager;

	DialSpinCallBack(SpriteManager manager) {
		this.manager = manager;
	}

	@Override
	public boolean trigger() {
		manager.dialSprite.c(manager.dialSprite.e() - 3);
		manager.dialSprite.i(manager.dialSprite.r() + 6);
		return true;
	}

}
