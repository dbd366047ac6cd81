/*
 * Shows the rights image centred over the food background, with a back control at SpriteManager's
 * back-button spot that leads to the menu. EngineActivity calls f() on back-key down and e() on
 * back-key up. Each forwards a touch at (0, 0) to the control, so the back key follows the
 * control's own touch path.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

/** The rights image, and a back control that returns to the menu. */
public class AboutScene extends Scene {
	SpriteView backButton;

	public AboutScene() {
		super(1, 2);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);
		// Screen size minus texture size, halved, on each axis: in the 480 x 320 world a 200 x 100
		// image would start at (140, 110).
		SpriteView rightsSprite = new SpriteView((MainActivity.screenWidth - Textures.rights.e()) / 2.0F,
				(MainActivity.screenHeight - Textures.rights.f()) / 2.0F, Textures.rights.e(), Textures.rights.f());
		rightsSprite.a(Textures.rights);
		backButton = new SpriteView(SpriteManager.backButtonX, SpriteManager.backButtonY,
				Textures.back.e(), Textures.back.f());
		// This is a press callback, whereas FoodHowtoScene's back control gets a release callback.
		backButton.setPressCallBack(new AboutToGameCallback(this));
		// Added before the control, so the tests find the rights image as object 0.
		this.a(rightsSprite);
		this.a(backButton);
	}

	/** Readies the control for the next visit: its plain texture, touchable. */
	public void reset() {
		backButton.a(Textures.back);
		backButton.g();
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
}
