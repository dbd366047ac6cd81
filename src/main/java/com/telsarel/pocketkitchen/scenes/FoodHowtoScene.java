/*
 * Shows a dish's steps as flippable pages. show() picks the dish and the first page. Then c(),
 * which EngineActivity runs when the scene is entered, inflates the how-to layout, fills three
 * step views from PocketKitchenData and lays the layout over the scene. g(), run when the scene is
 * left, takes those views away. The back control comes from SpriteManager and gets its place and
 * release callback again on every entry; the back key reaches it through e() and f().
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.Textures;
import com.telsarel.pocketkitchen.widgets.MyChronometer;
import com.telsarel.pocketkitchen.widgets.PageIndicator;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

/**
 * A dish's how-to: one page per step in a ViewFlipper, turned by flings. Tapping a step starts
 * its countdown on the chronometer.
 */
public class FoodHowtoScene extends Scene {
	SpriteView backButton;
	View howtoView;
	MyChronometer chronometer;
	int foodIndex;
	private int pageIndex;
	ViewFlipper flipper;
	PageIndicator pageIndicator;
	GestureDetector gestureDetector;
	/** The shown dish's step times in minutes, indexed by the step views' ids. */
	int[] stepMinutes;

	/**
	 * The arguments are not stored here. show() sets the dish and page, and it must run before the
	 * scene is entered, because c() reads foodIndex, pageIndex and stepMinutes.
	 */
	public FoodHowtoScene(int page, int food) {
		super(1, 1);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);
		gestureDetector = new GestureDetector(MainActivity.instance, new FoodHowtoFlingListener(this));
		backButton = SpriteManager.getInstance().getBackButton();
		this.a(backButton);
	}

	public FoodHowtoScene show(int page, int food) {
		pageIndex = page;
		foodIndex = food;
		stepMinutes = PocketKitchenData.dishStepMinutes[food];
		return this;
	}

	@Override
	public void c() {
		// Both are set on every entry, so the sprite has this scene's place and callback whatever
		// used it before.
		backButton.a(SpriteManager.backButtonX, SpriteManager.backButtonY);
		backButton.setReleaseCallBack(new FoodHowtoExitCallback(this));
		howtoView = r.getLayoutInflater().inflate(R.layout.dish_howto, null);
		flipper = howtoView.findViewById(R.id.flipper);
		pageIndicator = howtoView.findViewById(R.id.page_indicator);
		// There is one listener per page, and the loop runs over these three, so the flipper and
		// the dish's step arrays need at least three entries.
		View.OnTouchListener[] pageListeners = { new FoodHowtoTouchListenerA(this),
				new FoodHowtoTouchListenerB(this), new FoodHowtoTouchListenerC(this) };
		String[] steps = PocketKitchenData.dishSteps[foodIndex];
		for (int i = 0; i < pageListeners.length; i++) {
			TextView step = (TextView) flipper.getChildAt(i);
			step.setId(i);
			// For dish 0, page 0 this reads "Step0 (1 min): Beat four eggs with a pinch of salt."
			step.setText("Step" + i + " (" + stepMinutes[i] + " min): " + steps[i]);
			step.setOnTouchListener(pageListeners[i]);
			step.setOnClickListener(new FoodHowtoStepClickListener(this));
		}
		// Opening on page 0 of three gives a filled dot followed by two empty ones.
		flipper.setDisplayedChild(pageIndex);
		pageIndicator.update(flipper.getChildCount(), pageIndex);
		r.i().addView(howtoView);
	}

	@Override
	public void e() {
		if (backButton != null)
			backButton.b(0, 0, null, 0, 0);
	}

	@Override
	public void f() {
		if (backButton != null)
			backButton.a(0, 0, null, 0, 0);
	}

	@Override
	protected void g() {
		super.g();
		// Clears every view in the activity's overlay group, not only howtoView, so no page stays
		// over the next scene.
		r.i().removeAllViews();
	}
}
