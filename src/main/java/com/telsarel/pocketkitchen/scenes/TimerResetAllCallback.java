/*
 * Callback that zeroes remainingSeconds before refreshTimeText, so the text shows zero time. It
 * then pauses the countdown, sets state 0, resets pointer and progress, and returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;

class TimerResetAllCallback implements CallBack {
    final TimerScene scene;

    TimerResetAllCallback(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        scene.remainingSeconds = 0;
        scene.refreshTimeText();
        scene.pauseCountdown();
        scene.setState(0);
        scene.resetPointer();
        scene.resetProgress();
        return true;
    }
}
