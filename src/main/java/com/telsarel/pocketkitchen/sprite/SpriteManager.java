/*
 * Builds and caches the shared scene sprites and holds the layout coordinates they are placed at.
 * One SpriteManager from getInstance owns one SpriteView per element. Each getter creates its
 * sprite on first call and passes it a texture; the back button and dial getters also register a
 * release callback. The food frame, kuaizi, curtain, flower background and dial getters pass their
 * starting coordinates to a again on every call. The layout statics are computed at class load
 * from MainActivity's screen size and Textures.texBackground, so Textures.loadTextures must have
 * run before this class is first touched.
 */
package com.telsarel.pocketkitchen.sprite;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.util.Textures;

public class SpriteManager {
	/**
	 * Package-private so BackButtonCallBack can read the shared manager directly; null until
	 * getInstance first runs.
	 */
	static SpriteManager instance;

	public static SpriteManager getInstance() {
		if (instance == null) {
			instance = new SpriteManager();
		}
		return instance;
	}
	
	public static float pictureStartX = 155;
	public static float boatStartY = -45;
	/**
	 * The kuaizi sprite starts at the screen's right edge, and getKuaizi puts it back here on
	 * every call.
	 */
	public static float kuaiziX = MainActivity.screenWidth;
	public static float kuaiziY = 60;
	public static float listHeight = 360;
	public static float cardOffsetY = 30;
	public static float topMargin = 80;
	public static float frameHeight = 72;
	public static float panelOffsetX = 180;
	public static float flowerX = 190;
	public static float flowerY = 25;
	public static float clockX = 20;
	public static float fingerOffset = 15;
	public static float foodFrameExtraWidth = 40;
	/**
	 * Centres the texture background sprite, whose width is texBackground.e() plus
	 * foodFrameExtraWidth: with an 800-wide screen, e() of 600 and the extra 40, x = (800 - 600 -
	 * 40) / 2 = 80.
	 */
	public static float foodFrameX = (MainActivity.screenWidth - Textures.texBackground.e() - foodFrameExtraWidth) / 2;
	public static float foodFrameY = 40;
	public static float backButtonX = MainActivity.screenWidth - 80;
	public static float backButtonY = 8;
	public static float menuY = 42;
	public static float rightCurtainX = MainActivity.screenWidth - 78;
	// Dish detail: the picture sits inside a frame at (frameX, frameY); the label, the "all" and
	// "tips" buttons and the favourite markers sit to its right.
	public static float frameX = 40;
	public static float frameY = 50;
	public static float thumbX = 280;
	public static float thumbY = 100;
	public static float leftButtonX = 290;
	public static float leftButtonY = 200;
	public static float rightButtonX = 370;
	public static float rightButtonY = 200;
	public static float favoriteLabelX = 280;
	public static float unfavoriteX = 280;
	public static float unfavoriteY = 55;
	// Where the food list's back sprite slides in to, at the right edge.
	public static float listBackButtonX = MainActivity.screenWidth - 70;
	/**
	 * Copied from menuY once at class load; a later change to menuY does not move this value.
	 */
	public static float listBackButtonY = menuY;

	static {
		// Runs after every field initializer above, so it adjusts their finished values.
		// foodFrameX must be recomputed because its initializer used the extra width of 40. With
		// the same 800 and 600 on a large screen, x becomes (800 - 600 - 90) / 2 = 55.
		if (MainActivity.largeScreen) {
			pictureStartX += 40;
			flowerX += 40;
			clockX += 10;
			cardOffsetY += 10;
			frameHeight += 20;
			listHeight = 410;
			foodFrameExtraWidth = 90;
			foodFrameX = (MainActivity.screenWidth - Textures.texBackground.e() - foodFrameExtraWidth) / 2;
		}
	}

	private SpriteView backgroundSprite;

	private SpriteView texBackgroundSprite;

	private SpriteView boatSprite;

	private SpriteView foodFrameSprite;

	private SpriteView plateSprite;

	private SpriteView kuaiziSprite;

	private SpriteView curtainLeftSprite;

	private SpriteView curtainRightSprite;

	private SpriteView flowerBackgroundSprite;

	/**
	 * Package-private so the two callbacks can reach these; each stays null until its getter first
	 * runs.
	 */
	SpriteView backButtonSprite;

	SpriteView dialSprite;

	/**
	 * Builds the back button once and registers a BackButtonCallBack to run on release. Later
	 * calls return it without passing coordinates or a texture again.
	 */
	public SpriteView getBackButton() {
		if (backButtonSprite == null) {
			backButtonSprite = new SpriteView(backButtonX, backButtonY,
					Textures.back.e(), Textures.back.f());
			backButtonSprite.a(Textures.back);
			backButtonSprite.g();
			backButtonSprite.setReleaseCallBack(new BackButtonCallBack(this));
		}
		return backButtonSprite;
	}

	public SpriteView getBackground() {
		if (backgroundSprite == null) {
			backgroundSprite = new SpriteView(0, 0, MainActivity.screenWidth,
					MainActivity.screenHeight);
			backgroundSprite.a(Textures.frame);

		}
		return backgroundSprite;
	}

	public SpriteView getTexBackground() {
		if (texBackgroundSprite == null) {
			texBackgroundSprite = new SpriteView(foodFrameX, foodFrameY,
					Textures.texBackground.e() + foodFrameExtraWidth,
					Textures.texBackground.f());
			texBackgroundSprite.a(Textures.texBackground);

		}
		return texBackgroundSprite;
	}

	public SpriteView getBoat() {
		if (boatSprite == null) {
			// Placed at x 20, with y equal to the screen height minus the value passed as height,
			// so the sprite ends exactly at the screen height.
			boatSprite = new SpriteView(20, MainActivity.screenHeight
					- Textures.boats.f(), Textures.boats.e(),
					Textures.boats.f());
			boatSprite.a(Textures.boats);
		}
		return boatSprite;
	}

	public SpriteView getFoodFrame() {
		if (foodFrameSprite == null) {
			// Created at x = screen width and y = minus its own height, just past the top-right
			// corner.
			foodFrameSprite = new SpriteView(MainActivity.screenWidth, 0
					- Textures.foodFrame.f(), Textures.foodFrame.e(),
					Textures.foodFrame.f());
			foodFrameSprite.a(Textures.foodFrame);
		}
		// Passes the starting coordinates again on every call, so each fetch hands back the sprite
		// at its start point even if other code has passed it new ones.
		foodFrameSprite.a(MainActivity.screenWidth, 0 - Textures.foodFrame.f());
		return foodFrameSprite;
	}

	public SpriteView getPlate() {
		if (plateSprite == null) {
			plateSprite = new SpriteView(flowerX, flowerY,
					Textures.plate.e(), Textures.plate.f());
			plateSprite.a(Textures.plate);
		}
		return plateSprite;
	}

	public SpriteView getKuaizi() {
		if (kuaiziSprite == null) {
			kuaiziSprite = new SpriteView(MainActivity.screenWidth, kuaiziY,
					Textures.kuaizi.e(), Textures.kuaizi.f());
			kuaiziSprite.a(Textures.kuaizi);
			kuaiziSprite.b("kuaizi");
		}
		kuaiziSprite.a(kuaiziX, kuaiziY);
		return kuaiziSprite;
	}

	public SpriteView getCurtainLeft() {
		if (curtainLeftSprite == null) {
			// Mirror of the right curtain: x is minus its own width, so it sits just left of x =
			// 0.
			curtainLeftSprite = new SpriteView(0 - Textures.curtainLeft.e(), 0,
					Textures.curtainLeft.e(), MainActivity.screenHeight);
			curtainLeftSprite.a(Textures.curtainLeft);
		}
		curtainLeftSprite.a(0 - Textures.curtainLeft.e(), 0);
		return curtainLeftSprite;
	}

	public SpriteView getCurtainRight() {
		if (curtainRightSprite == null) {
			curtainRightSprite = new SpriteView(MainActivity.screenWidth, 0,
					Textures.curtainRight.e(), MainActivity.screenHeight);
			curtainRightSprite.a(Textures.curtainRight);
		}
		curtainRightSprite.a(MainActivity.screenWidth, 0);
		return curtainRightSprite;
	}

	public SpriteView getFlowerBackground() {
		if (flowerBackgroundSprite == null) {
			flowerBackgroundSprite = new SpriteView(MainActivity.screenWidth, 0
					- Textures.flowerBackground.f(),
					Textures.flowerBackground.e(),
					Textures.flowerBackground.f());
			flowerBackgroundSprite.a(Textures.flowerBackground);
		}
		flowerBackgroundSprite.a(MainActivity.screenWidth, 0
				- Textures.flowerBackground.f());
		return flowerBackgroundSprite;
	}

	public SpriteView getDial() {
		if (dialSprite == null) {
			dialSprite = new SpriteView(MainActivity.screenWidth, menuY,
					Textures.backPic.e(), MainActivity.screenHeight - 80);
			dialSprite.a(Textures.backPic);
			dialSprite.g();
			dialSprite.setReleaseCallBack(new DialSpinCallBack(this));
		}
		dialSprite.a(MainActivity.screenWidth, menuY);
		// Passes screenHeight - 80 to i again, so the +6 steps that DialSpinCallBack adds on each
		// release start over from this value.
		dialSprite.i(MainActivity.screenHeight - 80);
		return dialSprite;
	}
}
