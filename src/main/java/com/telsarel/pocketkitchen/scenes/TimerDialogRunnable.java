/*
 * Runnable that calls showTimePicker on its TimerScene, so the picker can be posted to run later.
 */
package com.telsarel.pocketkitchen.scenes;

class TimerDialogRunnable implements Runnable {

	final TimerScene scene;

	TimerDialogRunnable(TimerScene sceneIn) {
		scene = sceneIn;
	}

	@Override
    public void run() {
    	scene.showTimePicker();
    }
}
