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
	 * These buttons are static, so they are built only once. Their callbacks keep the GameScene
	 * that was constructed first.
	 */
	static SpriteView topButton, middleButton, bottomButton;
	private SpriteView cornerSprite, slideSprite, fadeSprite, bobSprite;
	private int bobStep = 0;
	private boolean bobbingUp = true;

	public GameScene() {
		super(1, 7);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		n = new FixedBackground(Textures.background);
		this.a(n);

		cornerSprite = SpriteManager.getInstance().getHeader();
		slideSprite = SpriteManager.getInstance().getSlide();
		fadeSprite = SpriteManager.getInstance().getFooter();
		// Centres the button column horizontally, for example (480 - 200) / 2 = 140. The hint sits
		// 2 px to the left of that column.
		float buttonLeft = (MainActivity.screenWidth - (float)Textures.menuTopButton.e()) / 2.0F;
		float hintLeft = buttonLeft - Textures.hint.e() - 2.0F;

		bobSprite = new SpriteView(hintLeft, 80, Textures.hint.e(), Textures.hint.f());
		bobSprite.a(Textures.hint);
		if (topButton == null) {
			topButton = new SpriteView(buttonLeft, 60, Textures.menuTopButton.e(), Textures.menuTopButton.f());
			topButton.a(Textures.menuTopButton);
			topButton.g();
			topButton.b(new GameBackSoundCallback(this));
			topButton.setCallBack(new GameToFoodListCallback(this));
		}
		if (middleButton == null) {
			middleButton = new SpriteView(buttonLeft, 130, Textures.menuMiddleButton.e(), Textures.menuMiddleButton.f());
			middleButton.a(Textures.menuMiddleButton);
			middleButton.g();
			middleButton.b(new GameTapSoundCallback(this));
			middleButton.setCallBack(new GameSceneNavCallback(this));
		}
		if (bottomButton == null) {
			bottomButton = new SpriteView(buttonLeft, 200, Textures.menuBottomButton.e(), Textures.menuBottomButton.f());
			bottomButton.a(Textures.menuBottomButton);
			bottomButton.g();
			bottomButton.b(new GameSceneHintCallback(this));
			bottomButton.setCallBack(new GameSceneExitCallback(this));
		}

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
		// bobSprite.aZ changes by 2 each frame. bobStep runs from 0 to 10 and back, so the sprite
		// moves 10 in each direction over five frames per leg.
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
		// Any touch move sets the original textures back on all three buttons.
		topButton.a(Textures.menuTopButton);
		middleButton.a(Textures.menuMiddleButton);
		bottomButton.a(Textures.menuBottomButton);
	}

	/**
	 * Puts the slide sprite back at (screenWidth, -Textures.slide.f()), so the next c() repeats
	 * the same move.
	 */
	public void resetSlide() {
		if (slideSprite != null)
			slideSprite.a(MainActivity.screenWidth,
					0 - Textures.slide.f());
	}

	@Override
	public void c() {
		slideSprite.a((MainActivity.screenWidth - Textures.slide.e()), 0, 4000);
		fadeSprite.a(0.0F, 1.0F, 5000, 1);
	}

	@Override
	public void d() {
	}
}
