/*
 * Press callback for a FoodHowtoScene sprite. It passes Textures.back to the scene's backButton.a
 * and hands the food item scene for the same foodIndex to MainActivity.instance.a. It then hides
 * and drops the how-to view, stops music, and stops and clears any step chronometer, returning
 * true.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.util.Textures;

class FoodHowtoExitCallback implements CallBack {

	final FoodHowtoScene scene;

	FoodHowtoExitCallback(FoodHowtoScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean trigger() {
        scene.backButton.a(Textures.back);
		MainActivity.instance.a(ScenesFactory.getInstance().getFoodItemScene(scene.foodIndex));
		
		scene.howtoView.setVisibility(View.GONE);
		MediaPlayerUtil.stopMusic();

        // The chronometer is only set once a step has been clicked, so it can be null here.
        // Clearing it makes FoodHowtoStepClickListener look it up again on its next click.
        if(scene.chronometer != null){
	    	scene.chronometer.stopCountdown();
        	scene.chronometer = null;
        }
        
        scene.howtoView = null;
        
		return true;
		
	}
}
