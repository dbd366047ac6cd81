/*
 * Gesture listener that turns horizontal flings on a FoodHowtoScene into page turns of the scene's
 * flipper, then updates the page indicator with the flipper's child count and shown index. Only
 * onFling acts; the other callbacks return false or do nothing. Each animation builder makes a
 * fresh 500 ms accelerating slide across one parent width, so the incoming and outgoing pages move
 * together.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class FoodHowtoFlingListener implements GestureDetector.OnGestureListener {

	final FoodHowtoScene scene;

	FoodHowtoFlingListener(FoodHowtoScene sceneIn) {
		scene = sceneIn;
	}
	
    /**
     * Offsets are fractions of the parent's width. +1.0 starts the view one full width to the
     * right and 0.0 ends it in place; both y values are 0, so only x moves.
     */
    protected Animation createInFromRight() {
        Animation inFromRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    protected Animation createOutToLeft() {
        Animation outToLeft = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outToLeft.setDuration(500);
        outToLeft.setInterpolator(new AccelerateInterpolator());
        return outToLeft;
    }

    protected Animation createInFromLeft() {
        Animation inFromLeft = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,    0.0f,
        Animation.RELATIVE_TO_PARENT,   0.0f, Animation.RELATIVE_TO_PARENT,    0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    protected Animation createOutToRight() {
        Animation outToRight = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,   0.0f, Animation.RELATIVE_TO_PARENT,   1.0f,
        Animation.RELATIVE_TO_PARENT,   0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outToRight.setDuration(500);
        outToRight.setInterpolator(new AccelerateInterpolator());
        return outToRight;
    }


	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
    	// A next-page turn needs the finger to move more than 240 pixels leftward from e1 to e2,
    	// with horizontal speed above 200. For example, x going from 500 to 200 at 300 px/s shows
    	// the next page, while a 200 pixel drag does nothing. The mirrored test below shows the
    	// previous page.
    	if (e1.getX() - e2.getX() > 240 && Math.abs(velocityX) > 200) {
			if(scene.flipper!=null) {
				scene.flipper.setInAnimation(createInFromRight());
    	        scene.flipper.setOutAnimation(createOutToLeft());
    	        scene.flipper.showNext();
			}
    	} else if (e2.getX() - e1.getX() > 240 && Math.abs(velocityX) > 200) {
			if(scene.flipper!=null) {
				scene.flipper.setInAnimation(createInFromLeft());
    	        scene.flipper.setOutAnimation(createOutToRight());
    	        scene.flipper.showPrevious();
			}
    	}

    	// This runs after every fling, including ones too short or slow to turn a page, so the
    	// indicator is refreshed either way.
    	scene.pageIndicator.update(scene.flipper.getChildCount(), scene.flipper.getDisplayedChild());
		
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {	
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;

	}

}
