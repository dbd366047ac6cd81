/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The activity base that shows one scene at a time. It runs the scene's frames on the main
 * looper, hands it touches in its Window's coordinates and the back key, and lays Android views
 * over it in i().
 */
public class EngineActivity extends Activity {
	static final int FRAME_MS = 40;
	/** The activity whose assets textures are read from. */
	static EngineActivity current;
	/** The scene shown now. */
	public Scene scene;
	private FrameLayout views;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (scene != null)
				scene.a();
			frames.postDelayed(this, FRAME_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
		views = new FrameLayout(this);
		setContentView(views);
	}

	/** Shows a scene: the one shown before is left, then the new one entered. */
	public void a(Scene next) {
		if (scene != null)
			scene.g();
		scene = next;
		next.r = this;
		next.c();
	}

	/** The view group that scenes add their Android views to. */
	public ViewGroup i() {
		return views;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (scene != null)
			scene.d();
		frames.postDelayed(frame, FRAME_MS);
	}

	@Override
	protected void onPause() {
		frames.removeCallbacks(frame);
		if (scene != null)
			scene.b();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (scene != null)
			scene.g();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK || scene == null)
			return super.onKeyDown(keyCode, event);
		scene.f();
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK || scene == null)
			return super.onKeyUp(keyCode, event);
		scene.e();
		return true;
	}

	/** Hands a touch to the sprite under it, then to the scene that was shown when it came. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Scene s = scene;
		if (s == null)
			return false;
		float x = event.getX(), y = event.getY();
		Window w = s.l();
		if (w != null) {
			DisplayMetrics dm = getResources().getDisplayMetrics();
			x = w.x + x * w.width / dm.widthPixels;
			y = w.y + y * w.height / dm.heightPixels;
		}
		int pointer = event.getPointerId(0), count = event.getPointerCount();
		Sprite sprite = s.spriteAt(x, y);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (sprite != null)
				sprite.a(x, y, event, pointer, 0);
			s.a(x, y, event, pointer, count);
			break;
		case MotionEvent.ACTION_MOVE:
			s.b(x, y, event, pointer, count);
			break;
		case MotionEvent.ACTION_UP:
			if (sprite != null)
				sprite.b(x, y, event, pointer, 0);
			s.c(x, y, event, pointer, count);
			break;
		}
		return true;
	}
}
