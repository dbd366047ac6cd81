/*
 * Sprite subclass that lets callers attach a press callback and a release callback. The overridden
 * a runs the base handling first and then the press callback, and plays the click sound (index 3)
 * when that callback returns true. The overridden b does the same with the release callback.
 */
package com.telsarel.pocketkitchen.sprite;

import android.view.MotionEvent;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.stickycoding.rokon.Sprite;

public class SpriteView extends Sprite {

	CallBack pressCallBack;
	public interface CallBack {
		boolean trigger();
	}

	public SpriteView(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	@Override
	public void a(float x, float y, MotionEvent event, int pointerId,
			int pointerIndex) {
		super.a(x, y, event, pointerId, pointerIndex);
		if (pressCallBack != null && pressCallBack.trigger()) {
			MediaPlayerUtil.play(MainActivity.instance, 3);
		}
	}

	public void setPressCallBack(CallBack callBack) {
		pressCallBack = callBack;
	}

	CallBack releaseCallBack;

	@Override
	public void b(float x, float y, MotionEvent event, int pointerId,
			int pointerIndex) {
		super.b(x, y, event, pointerId, pointerIndex);
		if (releaseCallBack != null) {
			// The release callback's result is ignored, so a release never plays the click sound.
			releaseCallBack.trigger();
		}
	}

	public void setReleaseCallBack(CallBack callBack) {
		this.releaseCallBack = callBack;
	}

}
