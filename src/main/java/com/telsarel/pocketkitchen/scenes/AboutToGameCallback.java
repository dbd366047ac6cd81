/*
 * Callback for an AboutScene that, when scene.r is non-null, passes the GameScene cached by
 * ScenesFactory to scene.r.a, and returns true in every case.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;

class AboutToGameCallback implements CallBack {
    final AboutScene scene;

    AboutToGameCallback(AboutScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        if (scene.r != null) {
          scene.r.a(ScenesFactory.getInstance().getGameScene());
        }
        return true;
    }
}
