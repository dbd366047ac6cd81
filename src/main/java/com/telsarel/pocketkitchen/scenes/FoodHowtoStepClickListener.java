/*
 * Click listener for recipe step views. The clicked view's id serves as the step index: it reads
 * that step's minutes from scene.stepMinutes and labels the chronometer. The listener plays sound
 * 1 through MediaPlayerUtil and starts the countdown.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;

class FoodHowtoStepClickListener implements View.OnClickListener {

	final FoodHowtoScene scene;

	FoodHowtoStepClickListener(FoodHowtoScene sceneIn) {
		scene = sceneIn;
	}

	@Override
    public void onClick(View view) {
		// View ids must be valid indexes into stepMinutes. Minutes are turned into seconds below,
		// so a 3 minute step counts down 180 seconds.
		int duration = scene.stepMinutes[view.getId()];
    	if(scene.chronometer==null) {
    		scene.chronometer = scene.howtoView.findViewById(R.id.chronometer);
    	}
    	
    	int index = view.getId();

        scene.chronometer.setLabelFormat("Step" + index + " %s");
        scene.chronometer.setCountdownSeconds(duration*60);

        MediaPlayerUtil.stopMusic();
        MediaPlayerUtil.play(scene.r, 1);
        
        scene.chronometer.startCountdown();
        scene.chronometer.setVisibility(View.VISIBLE);
        
        // Each click attaches a new end listener that carries this click's step index.
        scene.chronometer.setOnCountdownEndListener(new StepTimeEndListener(this, index));
    }
}
