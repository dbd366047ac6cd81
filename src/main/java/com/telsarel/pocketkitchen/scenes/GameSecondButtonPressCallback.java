/*
 * Callback that hands Textures.aboutUsMenuSelected to the static GameScene.middleButton.a and
 * always returns false, whatever the scene's state.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameSecondButtonPressCallback implements CallBack {
    final GameScene scene;

    GameSecondButtonPressCallback(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        GameScene.middleButton.a(Textures.aboutUsMenuSelected);
        return false;
    }
}
