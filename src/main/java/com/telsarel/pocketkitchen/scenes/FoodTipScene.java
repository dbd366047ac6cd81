/*
 * Shows the cooking tip for one food: a title sprite, a tip image loaded from
 * PocketKitchenData.foodNameFiles, and a close button. c() inflates dish_tip_text, fills its two
 * TextViews from the dish's entry in dishCookingTips, and adds it under r.i(). g() removes those
 * views again. foodIndex chooses the image and the dish name used to look up the tip.
 */
package com.telsarel.pocketkitchen.scenes;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Texture;
import com.stickycoding.rokon.background.FixedBackground;

public class FoodTipScene extends Scene {
	private SpriteView titleSprite;
	SpriteView closeButton;
	private Texture tipTexture;
	private SpriteView tipImage;
	/**
	 * Starts at -1 until the constructor sets it and loads the texture.
	 */
	int foodIndex = -1;
	View tipView;

	public FoodTipScene(int index) {
		super(1, 3);
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);
		// tipTexture has no initializer, so it is null here in every constructor call and the
		// texture always loads.
		if (tipTexture == null) {
			foodIndex = index;
			loadTexture();
		}
		titleSprite = SpriteManager.getInstance().getTexBackground();
		closeButton = SpriteManager.getInstance().getBackButton();
		// closeButton gets x 435 on large screens and 410 otherwise, with y 160 in both cases.
		if (MainActivity.largeScreen)
			closeButton.a(435, 160);
		else
			closeButton.a(410, 160);
		closeButton.setReleaseCallBack(new FoodTipCloseCallback(this));
		// x is half of screenWidth minus tipTexture.e(); with screenWidth 480 and e() 300 it is
		// 90, and y is 5.
		tipImage = new SpriteView((MainActivity.screenWidth - tipTexture.e()) / 2.0F, 5,
				tipTexture.e(), tipTexture.f());
		tipImage.a(tipTexture);
		this.a(titleSprite);
		this.a(tipImage);
		this.a(closeButton);
	}
	
	// splits the cooking tip of the named dish into its first five characters and the rest
	private String[] splitTip(String name) {
		// If no dish name matches, both entries stay null.
		String[] result = new String[2];
		for(int i = 0; i < PocketKitchenData.dishNames.length; i++) {
			if(name.equals(PocketKitchenData.dishNames[i])) {
				// A tip shorter than five characters makes substring throw
				// StringIndexOutOfBoundsException.
				result[0] = PocketKitchenData.dishCookingTips[i].substring(0, 5);
				result[1] = PocketKitchenData.dishCookingTips[i].substring(5, PocketKitchenData.dishCookingTips[i].length());
				break;
			}
		}
		return result;
	}

	private void loadTexture() {
		// A negative index falls back to food 0.
		if (foodIndex < 0)
			foodIndex = 0;
		tipTexture = new Texture(PocketKitchenData.foodNameFiles[foodIndex]);
	}

	@Override
	public void a() {
	}

	@Override
	public void b() {

	}

	@Override
	public void c() {
		// A new view is inflated on every call, and g() clears them all.
		tipView = r.getLayoutInflater().inflate(R.layout.dish_tip_text, null);
		TextView tipTextView = tipView.findViewById(R.id.dish_tip_buzuo_text);
		TextView headTextView = tipView.findViewById(R.id.dish_tip_houcooks_text);
		// The tip is found by dish name rather than by index, so when names repeat the first
		// matching tip is used.
		headTextView.setText(splitTip(PocketKitchenData.dishNames[foodIndex])[0]);
		headTextView.setTextColor(Color.BLACK);
		tipTextView.setText(splitTip(PocketKitchenData.dishNames[foodIndex])[1]);
		tipTextView.setTextColor(Color.BLACK);
		r.i().addView(tipView);
	}

	@Override
	public void d() {

	}

	@Override
	public void e() {
		// Both forward to closeButton with zero coordinates and no event.
		if (closeButton != null)
			closeButton.b(0, 0, null, 0, 0);
	}

	@Override
	public void f() {
		if (closeButton != null)
			closeButton.a(0, 0, null, 0, 0);
	}

	@Override
	protected void g() {
		super.g();
		r.i().removeAllViews();
	}
}
