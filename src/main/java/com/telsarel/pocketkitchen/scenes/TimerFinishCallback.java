/*
 * Callback that sets the TimerScene to state 3, stops its sound, pauses its countdown and returns
 * true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;

class TimerFinishCallback implements CallBack {
    final TimerScene scene;

    TimerFinishCallback(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        scene.setState(3);
        scene.stopSound();
        scene.pauseCountdown();
        return true;
    }
}
