/*
 * Callback that sets state 2, pauses the countdown and clears savedHours and savedMinutes to 0. It
 * then hands Textures.settingMenuUnselected to settingButton.a and opens the time picker,
 * returning true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class TimerResetCallback2 implements CallBack {
    final TimerScene scene;

    TimerResetCallback2(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        scene.setState(2);
        scene.pauseCountdown();
        scene.savedHours = 0;
        scene.savedMinutes = 0;
        scene.settingButton.a(Textures.settingMenuUnselected);
        scene.showTimePicker();
        return true;
    }
}
