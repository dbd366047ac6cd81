package com.telsarel.pocketkitchen.scenes;

import android.widget.Toast;

import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.widgets.MyChronometer;

class StepTimeEndListener implements MyChronometer.TimeEndListener {
	final FoodHowtoStepClickListener fthscl;
	final int step;

	StepTimeEndListener(FoodHowtoStepClickListener fthscl, int step) {
		this.fthscl = fthscl;
		this.step = step;
	}

	@Override
	public void onTimeEnd() {
		// Stops the chronometer, stops current music before playing sound 2, then shows a long
		// toast naming the step.
		fthscl.scene.chronometer.stop();
		MediaPlayerUtil.stopMusic();
		MediaPlayerUtil.play(fthscl.scene.r, 2);
		Toast.makeText(fthscl.scene.r, "Step" + step + ":时间到了！！", Toast.LENGTH_LONG)
				.show();
	}
}
