/*
 * Drives the kitchen timer from the menu's bottom button. The timer's controls are objects 6 to 10
 * of its scene. The set control opens a dialog with hour and minute wheels, and the tests read the
 * shown time from the view with id time. The tests check setting, cancelling, running, pausing and
 * stopping, the alarm at zero, the dialog after a pause and resume, the back control shared with
 * the dish detail, and formatTime().
 */
package com.telsarel.pocketkitchen.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.widgets.WheelView;
import com.stickycoding.rokon.ProgressTimer;
import com.stickycoding.rokon.Sprite;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** J7 kitchen timer, from the menu's bottom button. */
public class TimerTest extends AppRun {
	TimerScene timer;

	void openTimer() {
		tap(GameScene.bottomButton);
		timer = (TimerScene) shown();
	}

	String time() {
		return ((TextView) activity.findViewById(R.id.time)).getText().toString();
	}

	/** 0 set, 1 pause, 2 start, 3 stop, 4 back. */
	Sprite button(int which) {
		// Objects 0 to 5 of the scene come first, so control n is object 6 + n.
		return (Sprite) objects(timer).get(6 + which);
	}

	Dialog openPicker() {
		tap(button(0));
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		return picker;
	}

	@Test
	public void timerIsSetStartedPausedAndStoppedAndBackReturns() {
		openTimer();
		// The timer opens on one minute.
		assertEquals("00:01:00", time());
		Dialog picker = openPicker();
		((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(1);
		((WheelView) picker.findViewById(R.id.minute)).setCurrentItem(30);
		picker.findViewById(R.id.set_button).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(picker.isShowing());
		// Hour wheel 1 and minute wheel 30 give 1 h 30 min. Cancel afterwards leaves the time
		// unchanged even though the hour wheel was moved to 5.
		assertEquals("01:30:00", time());
		picker = openPicker();
		((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(5);
		picker.findViewById(R.id.cancel_button).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("01:30:00", time());

		tap(button(2));
		// Start shows one second gone at once, and 2100 ms later three are gone.
		assertEquals("01:29:59", time());
		frames(2100);
		assertEquals("01:29:57", time());
		// 3 of 5400 seconds gone, times 360 degrees, is 0.2 degrees, for both the pointer sprite
		// (object 5) and the progress ring (object 4).
		assertEquals(3 * 360F / 5400, ((Sprite) objects(timer).get(5)).rotation, 1e-4);
		assertEquals(3 * 360F / 5400, ((ProgressTimer) objects(timer).get(4)).angle, 1e-4);
		tap(button(1));
		frames(3000);
		assertEquals("01:29:57", time());
		tap(button(2));
		assertEquals("01:29:56", time());
		tap(button(3));
		// Stop sets the time to zero and the pointer's rotation back to 0, and time passing no
		// longer changes either.
		assertEquals("00:00:00", time());
		frames(2000);
		assertEquals("00:00:00", time());
		assertEquals(0, ((Sprite) objects(timer).get(5)).rotation, 0);

		tap(button(4));
		assertTrue(shown() instanceof GameScene);
		openTimer();
		backKey();
		assertTrue(shown() instanceof GameScene);
	}

	@Test
	public void startingAtZeroShowsTheNoTimeToastAndDoesNotStart() {
		openTimer();
		tap(button(3));
		tap(button(2));
		// Starting at zero shows the toast text of that string resource, makes no sound_bg player,
		// and the time stays at zero.
		assertEquals(activity.getString(0x7f070006), ShadowToast.getTextOfLatestToast());
		assertNull(player(R.raw.sound_bg));
		frames(2000);
		assertEquals("00:00:00", time());
	}

	@Test
	public void countdownReachingZeroPlaysTheAlarm() {
		openTimer();
		tap(button(2));
		frames(30_000);
		assertNull(player(R.raw.bgmusic));
		// 30 s into the default minute there is no alarm yet; 70 s in, the time reads zero and a
		// bgmusic player exists.
		frames(40_000);
		assertEquals("00:00:00", time());
		assertTrue(player(R.raw.bgmusic) != null);
		// Music played over the alarm stops and releases it.
		MediaPlayerUtil.play(activity, 1);
		assertEquals(ShadowMediaPlayer.State.END, player(R.raw.bgmusic).getState());
	}

	@Test
	public void pausingDismissesThePickerAndResumingReopensItAtTheSameWheels() {
		openTimer();
		Dialog first = openPicker();
		((WheelView) first.findViewById(R.id.hour)).setCurrentItem(2);
		((WheelView) first.findViewById(R.id.minute)).setCurrentItem(15);
		// Pausing the activity dismisses the open picker. Resuming plus 20 ms of frames shows a
		// new dialog whose wheels are still at hour 2 and minute 15.
		controller.pause();
		assertFalse(first.isShowing());
		controller.resume();
		frames(20);
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		assertEquals(2, ((WheelView) second.findViewById(R.id.hour)).getCurrentItem());
		assertEquals(15, ((WheelView) second.findViewById(R.id.minute)).getCurrentItem());
	}

	@Test
	public void leavingTheTimerFreesTheSharedBackButtonForTheDishDetail() {
		openTimer();
		tap(button(4));
		// After the timer is left, the dish detail's back control still takes the user back to the
		// list.
		tap(openDish(1).backButton);
		assertTrue(shown() instanceof FoodListScene);
	}

	@Test
	public void formatTimePadsEachPartAndKeepsLongHours() {
		openTimer();
		// 3725 s is 1 h 2 min 5 s, giving "01:02:05". 360000 s is 100 h, which keeps all three
		// digits as "100:00:00".
		int[] seconds = { 0, 5, 65, 3725, 36000 + 600 + 10, 360000 };
		String[] shown = { "00:00:00", "00:00:05", "00:01:05", "01:02:05", "10:10:10", "100:00:00" };
		for (int i = 0; i < seconds.length; i++) {
			timer.remainingSeconds = seconds[i];
			assertEquals(shown[i], timer.formatTime());
		}
	}
}
