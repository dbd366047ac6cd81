package com.telsarel.pocketkitchen.scenes;

import android.widget.Toast;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;

class TimerStartCallback implements CallBack {
    final TimerScene scene;

    TimerStartCallback(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean trigger() {
        // No time set yet: tell the user instead of starting
        if (scene.remainingSeconds < 1) {
            // Built once and kept on the scene so repeated taps reuse one toast.
            if (scene.toast == null)
                scene.toast = Toast.makeText(scene.r, R.string.no_time_set, Toast.LENGTH_SHORT);
            scene.toast.show();
            return false;
        } else {
            // Runs only when remainingSeconds is at least 1.
            scene.setState(1);
            scene.startCountdown();
            scene.playTickSound();
            return true;
        }
    }
}
