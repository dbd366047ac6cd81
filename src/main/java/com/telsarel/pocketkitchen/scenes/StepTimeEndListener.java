/*
 * Listener fired when a MyChronometer reaches its end for one step number. It stops the scene's
 * chronometer and any music, calls MediaPlayerUtil.play with scene.r and 2, and shows a long toast
 * naming the step.
 */
package com.telsarel.pocketkitchen.scenes;

import android.widget.Toast;

import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.widgets.MyChronometer;

class StepTimeEndListener implements MyChronometer.TimeEndListener {
	final FoodHowtoStepClickListener clickListener;
	final int step;

	StepTimeEndListener(FoodHowtoStepClickListener clickListener, int step) {
		this.clickListener = clickListener;
		this.step = step;
	}

	@Override
	public void onTimeEnd() {
		clickListener.scene.chronometer.stop();
		MediaPlayerUtil.stopMusic();
		MediaPlayerUtil.play(clickListener.scene.r, 2);
		// No space is inserted after "Step", so with step 3 the text begins "Step3:".
		Toast.makeText(clickListener.scene.r, "Step" + step + ":时间到了！！", Toast.LENGTH_LONG)
				.show();
	}
}
