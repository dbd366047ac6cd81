/*
 * Callback that hands Textures.aboutFoodMenuSelected to the static GameScene.topButton.a and
 * always returns false, whatever the scene's state.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameBackSoundCallback implements CallBack {
    final GameScene scene;

    GameBackSoundCallback(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        GameScene.topButton.a(Textures.aboutFoodMenuSelected);
        return false;
    }
}
