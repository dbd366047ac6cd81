/*
 * Touch listener that hands all events to the scene's common gestureDetector, returning its result
 * as whether the touch was handled.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.MotionEvent;
import android.view.View;

class FoodHowtoTouchListenerC implements View.OnTouchListener {

	final FoodHowtoScene scene;

	FoodHowtoTouchListenerC(FoodHowtoScene sceneIn) {
		scene = sceneIn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	  return scene.gestureDetector.onTouchEvent(event);
	}
}
