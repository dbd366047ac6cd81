/*
 * Listener that sets the TimerScene's state to 0 whenever the dialog it is attached to is
 * dismissed.
 */
package com.telsarel.pocketkitchen.scenes;

import android.content.DialogInterface;

class TimerDialogDismissListener implements android.content.DialogInterface.OnDismissListener
{
    final TimerScene scene;

    TimerDialogDismissListener(TimerScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        scene.setState(0);
    }
}
