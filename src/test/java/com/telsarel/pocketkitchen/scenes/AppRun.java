package com.telsarel.pocketkitchen.scenes;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;
import com.stickycoding.rokon.GameObject;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Sprite;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host: starts MainActivity under Robolectric, with the media info that Robolectric's
 * MediaPlayer needs, and acts on it as a user would: touches in screen pixels, the back key,
 * time passing. The display is 480 x 320 (robolectric.properties), the scenes' own world.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
	final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void finish() {
		controller.pause().stop().destroy();
	}

	/** The last player made for a raw sound, or null. */
	ShadowMediaPlayer player(int rawId) {
		ShadowMediaPlayer last = null;
		for (ShadowMediaPlayer p : players)
			if (p.getSourceResId() == rawId)
				last = p;
		return last;
	}

	FoodItemScene openDish(int index) {
		tap(GameScene.topButton);
		ListView rows = activity.findViewById(R.id.dish_list_view);
		rows.performItemClick(null, index, index);
		return (FoodItemScene) shown();
	}

	/** Of a detail button's three slots, the one at rest on the screen. */
	Sprite shownButton(Sprite[] slots, float y) {
		for (Sprite s : slots)
			if (Math.abs(s.e() - y) < 0.5F)
				return s;
		return null;
	}

	Scene shown() {
		return activity.scene;
	}

	/** The scene's objects, in the order they were added. */
	List<GameObject> objects(Scene scene) {
		List<GameObject> all = new ArrayList<GameObject>();
		for (int i = 0; i < scene.g[0].a(); i++)
			all.add(scene.g[0].a(i));
		return all;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(Sprite sprite) {
		float x = sprite.d() + sprite.q() / 2, y = sprite.e() + sprite.r() / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper();
	}

	/** A vertical drag with frames running, then time for the snap to finish. */
	void drag(float fromY, float toY) {
		touch(MotionEvent.ACTION_DOWN, 150, fromY);
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, 150, fromY + (toY - fromY) * i / 4);
			frames(40);
		}
		touch(MotionEvent.ACTION_UP, 150, toY);
		frames(2000);
	}

	void backKey() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	void frames(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}
}
