/*
 * Click handler that clears dialogShown, dismisses and nulls timerDialog, and sets state 3 without
 * changing the saved hours or minutes.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;

class TimerSetCancelListener implements View.OnClickListener {
    final TimerScene scene;

    TimerSetCancelListener(TimerScene scene) {
        this.scene = scene;
    }

    @Override
    public void onClick(View view) {
        scene.dialogShown = false;
        scene.timerDialog.dismiss();
        scene.timerDialog = null;
        scene.setState(3);
    }
}
