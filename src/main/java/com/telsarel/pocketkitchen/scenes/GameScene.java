/*
 * Draws the main menu: three menu buttons, three decoration sprites from SpriteManager, and a hint
 * sprite that bobs beside the buttons. The buttons live in static fields, so they are created once
 * and shared by every GameScene. a() moves the hint sprite up and down by changing its aZ, and c()
 * starts the slide and fade calls of two decoration sprites. resetSlide() puts the slide sprite
 * back so the next c() repeats the same move.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.MotionEvent;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

public class GameScene extends Scene {
	/**
	 * Static and created only when null: their callbacks keep a reference to the first GameScene
	 * built, not to later instances.
	 */
	static SpriteView topButton, middleButton, bottomButton;
	private SpriteView cornerSprite, slideSprite, fadeSprite, bobSprite;
	private int bobStep = 0;
	private boolean bobbingUp = true;

	public GameScene() {
		super(1, 7);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);

		cornerSprite = SpriteManager.getInstance().getBackground();
		slideSprite = SpriteManager.getInstance().getFlowerBackground();
		fadeSprite = SpriteManager.getInstance().getBoat();
		// buttonLeft is half of screenWidth minus Textures.aboutFoodMenu.e(); with 480 and 200 it
		// is 140. hintLeft then subtracts Textures.clickEffect.e() and a gap of 2.
		float buttonLeft = (MainActivity.screenWidth - Textures.aboutFoodMenu.e()) / 2.0F;
		float hintLeft = buttonLeft - Textures.clickEffect.e() - 2.0F;

		bobSprite = new SpriteView(hintLeft, 80, Textures.clickEffect.e(), Textures.clickEffect.f());
		bobSprite.a(Textures.clickEffect);
		if (topButton == null) {
			topButton = new SpriteView(buttonLeft, 60, Textures.aboutFoodMenu.e(), Textures.aboutFoodMenu.f());
			topButton.a(Textures.aboutFoodMenu);
			topButton.g();
			topButton.setPressCallBack(new GameBackSoundCallback(this));
			topButton.setReleaseCallBack(new GameToFoodListCallback(this));
		}
		if (middleButton == null) {
			middleButton = new SpriteView(buttonLeft, 130, Textures.aboutUsMenu.e(), Textures.aboutUsMenu.f());
			middleButton.a(Textures.aboutUsMenu);
			middleButton.g();
			middleButton.setPressCallBack(new GameSecondButtonPressCallback(this));
			middleButton.setReleaseCallBack(new GameSceneNavCallback(this));
		}
		if (bottomButton == null) {
			bottomButton = new SpriteView(buttonLeft, 200, Textures.timerMenu.e(), Textures.timerMenu.f());
			bottomButton.a(Textures.timerMenu);
			bottomButton.g();
			bottomButton.setPressCallBack(new GameSceneHintCallback(this));
			bottomButton.setReleaseCallBack(new GameSceneExitCallback(this));
		}

		// All seven objects go on layer 0.
		this.a(0, slideSprite);
		this.a(0, fadeSprite);
		this.a(0, cornerSprite);
		this.a(0, bobSprite);
		this.a(0, topButton);
		this.a(0, middleButton);
		this.a(0, bottomButton);
	}

	@Override
	public void a() {
		// bobStep counts from 0 to 10 in steps of 2 and back, so aZ drops by 10 over five calls
		// and then rises by 10 over five.
		if (bobbingUp) {
			bobStep += 2;
			bobSprite.aZ -= 2.0F;
			if (bobStep == 10)
				bobbingUp = false;
		} else {
			bobStep -= 2;
			bobSprite.aZ += 2.0F;
			if (bobStep == 0)
				bobbingUp = true;
		}
		// Each call sleeps 100 ms, so with no other delay one full bob cycle of ten calls takes at
		// least a second.
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void b() {
	}

	@Override
	public void b(float x, float y, MotionEvent event, int pointer,
			int pointerCount) {
		// Any move event gives each button its own menu texture again.
		topButton.a(Textures.aboutFoodMenu);
		middleButton.a(Textures.aboutUsMenu);
		bottomButton.a(Textures.timerMenu);
	}

	/**
	 * Puts the slide sprite back at (screenWidth, -Textures.flowerBackground.f()), so the next c() repeats
	 * the same move.
	 */
	public void resetSlide() {
		if (slideSprite != null)
			slideSprite.a(MainActivity.screenWidth,
					0 - Textures.flowerBackground.f());
	}

	@Override
	public void c() {
		// The slide sprite targets x = screenWidth - Textures.flowerBackground.e() over 4000, and
		// the fade sprite gets (0.0F, 1.0F, 5000, 1).
		slideSprite.a((MainActivity.screenWidth - Textures.flowerBackground.e()), 0, 4000);
		fadeSprite.a(0.0F, 1.0F, 5000, 1);
	}

	@Override
	public void d() {
	}
}
