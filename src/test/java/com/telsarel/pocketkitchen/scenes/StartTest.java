/*
 * Checks the state right after launch: foodList and the textures hold one entry per dish, the menu
 * scene is shown with its three buttons, the slide image is placed and the hint sprite bobs.
 * Object 0 is the slide and object 3 the hint, in the order the menu added them.
 */
package com.telsarel.pocketkitchen.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Sprite;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppRun {

	@Test
	public void startShowsTheMenuWithItsButtonsSlideAndBobbingHint() {
		assertEquals(PocketKitchenData.dishNames.length, MainActivity.foodList.size());
		assertEquals("Mapo Tofu", MainActivity.foodList.get(2).get("foodName"));
		assertEquals(PocketKitchenData.dishNames.length, Textures.foodImages.length);
		assertTrue(shown() instanceof GameScene);
		List<?> objects = objects(shown());
		assertSame(Textures.aboutFoodMenu, GameScene.topButton.texture);
		assertSame(Textures.aboutUsMenu, GameScene.middleButton.texture);
		assertSame(Textures.timerMenu, GameScene.bottomButton.texture);
		assertTrue(objects.containsAll(List.of(GameScene.topButton, GameScene.middleButton, GameScene.bottomButton)));
		Sprite slide = (Sprite) objects.get(0);
		// Right-aligned in the 480-wide world: x is 480 minus the texture width, and y is 0.
		assertEquals(480 - Textures.flowerBackground.e(), slide.d(), 0);
		assertEquals(0, slide.e(), 0);

		Sprite hint = (Sprite) objects.get(3);
		assertSame(Textures.clickEffect, hint.texture);
		float restY = hint.e();
		// 200 ms is five 40 ms frames; by then the hint is 10 units above where it rests, and
		// after 200 ms more it is back.
		frames(200);
		assertEquals(restY - 10, hint.e(), 0);
		frames(200);
		assertEquals(restY, hint.e(), 0);
	}
}
