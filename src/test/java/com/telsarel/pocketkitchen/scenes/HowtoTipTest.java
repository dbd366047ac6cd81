/*
 * Drives the how-to and tip scenes the way a user would. openHowto() and fling() reach and swipe
 * the how-to, and the tests then check page turns, the step countdown with its sounds and toast,
 * and the tip text split. All touches are in screen pixels, which on the 480 x 320 display equal
 * the scenes' world units.
 */
package com.telsarel.pocketkitchen.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Sprite;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** J4 how-to with timed steps and J5 tips, from the dish detail; the chronometer ticks in NATIVE mode. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowtoTipTest extends AppRun {

	FoodHowtoScene openHowto(int dish) {
		// The detail's left button has three slots; the one resting at leftButtonY is the one on
		// screen and the one tapped.
		tap(shownButton(openDish(dish).leftButtons, SpriteManager.leftButtonY));
		return (FoodHowtoScene) shown();
	}

	/** A quick horizontal swipe across the page, 20 ms long. */
	void fling(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// Three events, DOWN, MOVE at the midpoint and UP, each 10 ms after the last at y 150. A
		// 400 to 100 fling covers 300 px in 20 ms.
		float[] xs = { fromX, (fromX + toX) / 2, toX };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++) {
			MotionEvent event = MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], 150, 0);
			activity.dispatchTouchEvent(event);
			event.recycle();
		}
		// 600 ms of frames let the flipper finish turning before the checks.
		frames(600);
	}

	@Test
	public void allButtonOpensTheHowtoWhoseLongFlingsTurnPagesAndBackReturns() {
		FoodHowtoScene howto = openHowto(1);
		frames(100);
		assertEquals(1, howto.foodIndex);
		assertEquals(0, howto.flipper.getDisplayedChild());
		assertEquals("\u25CF\u25CB\u25CB", howto.pageIndicator.getText().toString());
		assertTrue(((TextView) howto.flipper.getCurrentView()).getText().toString()
				.endsWith(PocketKitchenData.dishSteps[1][0]));
		// A 300 px leftward fling moves from page 0 to page 1, and the indicator's filled dot
		// moves to the middle.
		fling(400, 100);
		assertEquals(1, howto.flipper.getDisplayedChild());
		assertEquals("\u25CB\u25CF\u25CB", howto.pageIndicator.getText().toString());
		// A 220 px rightward fling leaves the page where it is, while the 300 px one after it
		// turns back to page 0.
		fling(100, 320);
		assertEquals(1, howto.flipper.getDisplayedChild());
		fling(100, 400);
		assertEquals(0, howto.flipper.getDisplayedChild());

		backKey();
		FoodItemScene dish = (FoodItemScene) shown();
		assertEquals(1, dish.foodIndex);
	}

	@Test
	public void tappingAStepCountsItDownThenPlaysTheAlarmAndNamesTheStep() {
		FoodHowtoScene howto = openHowto(0);
		// Dish 0, step 0 counts down one minute.
		howto.flipper.getCurrentView().performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, player(R.raw.sound_bg).getState());
		assertEquals(View.VISIBLE, howto.chronometer.getVisibility());
		// After 30 s the minute is not over: the label still shows 00:, and no bgmusic player
		// exists yet.
		frames(30_000);
		assertTrue(howto.chronometer.getText().toString().startsWith("Step0 00:"));
		assertNull(player(R.raw.bgmusic));
		// At 61 s the countdown has passed zero, so sound_bg has ended, bgmusic has been created
		// and a toast that begins with "Step0:" is shown.
		frames(31_000);
		assertEquals(ShadowMediaPlayer.State.END, player(R.raw.sound_bg).getState());
		assertTrue(player(R.raw.bgmusic) != null);
		assertEquals("Step0:\u65F6\u95F4\u5230\u4E86\uFF01\uFF01", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingTheHowtoStopsTheStepCountdownAndItsSound() {
		FoodHowtoScene howto = openHowto(0);
		howto.flipper.getCurrentView().performClick();
		tap(howto.backButton);
		assertEquals(0, ((FoodItemScene) shown()).foodIndex);
		// Leaving by the back control clears the chronometer field and ends the step's sound.
		assertNull(howto.chronometer);
		assertEquals(ShadowMediaPlayer.State.END, player(R.raw.sound_bg).getState());
	}

	@Test
	public void tipsButtonShowsTheDishTipSplitAfterFiveCharactersAndCloseReturns() {
		FoodItemScene dish = openDish(2);
		tap(shownButton(dish.rightButtons, SpriteManager.rightButtonY));
		FoodTipScene tip = (FoodTipScene) shown();
		assertEquals(2, tip.foodIndex);
		// Object 1 of the tip scene is a sprite as wide as dish 2's picture texture.
		assertEquals(Textures.foodImages[2].e(), ((Sprite) objects(tip).get(1)).q(), 0);
		String text = PocketKitchenData.dishCookingTips[2];
		// For dish 2 the tip "Tofu: blanch it..." splits into "Tofu:" in one view and the rest,
		// starting with its space, in the other.
		assertEquals(text.substring(0, 5), ((TextView) activity.findViewById(R.id.dish_tip_houcooks_text)).getText().toString());
		assertEquals(text.substring(5), ((TextView) activity.findViewById(R.id.dish_tip_buzuo_text)).getText().toString());
		// Both close and the back key return to the same detail scene object, still on dish 2.
		tap(tip.closeButton);
		assertSame(dish, shown());
		assertEquals(2, dish.foodIndex);

		tap(shownButton(dish.rightButtons, SpriteManager.rightButtonY));
		assertTrue(shown() instanceof FoodTipScene);
		backKey();
		assertSame(dish, shown());
		assertEquals(2, dish.foodIndex);
	}

	@Test
	public void aTipSceneForIndexMinusOneFallsBackToTheFirstDish() {
		// Built straight from the factory with index -1; the scene ends up on dish 0 and shows
		// dish 0's tip.
		activity.a(ScenesFactory.getInstance().getFoodTipScene(-1));
		ShadowLooper.idleMainLooper();
		assertEquals(0, ((FoodTipScene) shown()).foodIndex);
		assertEquals(PocketKitchenData.dishCookingTips[0].substring(0, 5), ((TextView) activity.findViewById(R.id.dish_tip_houcooks_text)).getText().toString());
	}
}
