/*
 * Message handler that drives a TimerScene countdown. Each MSG_TOCK removes one second, updates
 * the text, pointer and ring, and reposts itself a second later. When no seconds remain, it calls
 * finishCountdown, whose MSG_TIMESUP stops the current sound and plays the alarm. MSG_PAUSE and
 * MSG_STOP both cancel pending tocks, and pause also stops sound.
 */
package com.telsarel.pocketkitchen.scenes;

import android.os.Handler;
import android.os.Message;

class TimerTickHandler extends Handler {

	static final int MSG_TIMESUP = 2;
	static final int MSG_TOCK = 1;
	static final int MSG_PAUSE = 3;
	static final int MSG_STOP = 4;

	final TimerScene scene;

	TimerTickHandler(TimerScene sceneIn) {
		scene = sceneIn;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_TOCK:
        {
        	if (scene.remainingSeconds > 0) {
            	
            	scene.remainingSeconds -- ;
            	scene.timeText.setText(scene.formatTime());
            	
            	scene.pointerSprite.g(scene.degreesPerSecond);
            	scene.angle += scene.degreesPerSecond;
            	// Wraps only above 360, so an angle of exactly 360 stays. At 6 degrees a second,
            	// 366 becomes 6.
            	if(scene.angle>360){
            		scene.angle = scene.angle % 360;
            	}
            	scene.progressRing.a(scene.angle);
                // Removing queued tocks before posting leaves only one tock pending, even if
                // startCountdown was called again during the countdown.
                scene.tickHandler.removeMessages(MSG_TOCK);
                scene.tickHandler.sendEmptyMessageDelayed(MSG_TOCK, 1000);
                
            } else {
            	scene.finishCountdown();
            }
        }
        break;

        case MSG_PAUSE:
        {
    		scene.stopSound();
            scene.tickHandler.removeMessages(MSG_TOCK);
        }
        break;
        
        case MSG_STOP:
        {
        	scene.tickHandler.removeMessages(MSG_TOCK);
        }
        break;
        
        case MSG_TIMESUP:
        {
    		scene.stopSound();
    		scene.playAlarmSound();
            scene.tickHandler.removeMessages(MSG_TOCK);
        } 
        break;
        default: 
        	break;
        }        
    }
}
