/*
 * Click handler that clears dialogShown and dismisses and nulls timerDialog. It then copies the
 * hour and minute wheel values into savedHours and savedMinutes and passes them to setDuration.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;

class TimerSetConfirmListener implements View.OnClickListener {
    final TimerScene scene;

    TimerSetConfirmListener(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public void onClick(View view) {
        scene.dialogShown = false;
        scene.timerDialog.dismiss();
        scene.timerDialog = null;
        scene.savedHours = scene.hourWheel.getValue();
        scene.savedMinutes = scene.minuteWheel.getValue();
        scene.setDuration(scene.savedHours, scene.savedMinutes);
    }
}
