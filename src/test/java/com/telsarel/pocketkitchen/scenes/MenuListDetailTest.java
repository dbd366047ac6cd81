/*
 * Checks the menu's food list, the dish detail reached from it and the about scene, with the back
 * key on each. rows() finds the list view only while the list is on screen. shownPicture() and
 * selectedRow() read the detail's picture and the list's highlighted row, so the tests can check
 * where each navigation lands.
 */
package com.telsarel.pocketkitchen.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.GameObject;
import com.stickycoding.rokon.Sprite;

import org.junit.Test;

/** J2 food list, J3 dish detail, J6 about, and the back key on each (J8). */
public class MenuListDetailTest extends AppRun {

	ListView rows() {
		return activity.findViewById(R.id.dish_list_view);
	}

	/** The dish picture at its resting place, to a hundredth of a pixel, where the detail shows it. */
	com.stickycoding.rokon.Texture shownPicture() {
		for (GameObject o : objects(shown())) {
			Sprite s = (Sprite) o;
			// x must match exactly; y is compared within 0.01 because vertical drags move the
			// picture and leave it at a float position.
			if (Math.abs(s.e() - (SpriteManager.frameY + 18)) < 0.01F && s.d() == SpriteManager.frameX + 16)
				return s.texture;
		}
		return null;
	}

	int selectedRow() {
		int selected = -1;
		for (int i = 0; i < rows().getCount(); i++) {
			// Builds each row view afresh from the adapter; only a selected row has a background.
			ColorDrawable background = (ColorDrawable) rows().getAdapter().getView(i, null, rows()).getBackground();
			if (background != null) {
				// Fails if more than one row has a background; returns -1 when none has.
				assertEquals(-1, selected);
				assertEquals(activity.getColor(R.drawable.list_selected_bg), background.getColor());
				selected = i;
			}
		}
		return selected;
	}

	@Test
	public void menuTopButtonOpensTheListWhoseRowsOpenDishesAndBackReturns() {
		Sprite top = GameScene.topButton;
		touch(MotionEvent.ACTION_DOWN, top.d() + 5, top.e() + 5);
		// Touch-down swaps in the selected texture, and touch-up restores the plain one before the
		// list opens.
		assertSame(Textures.aboutFoodMenuSelected, top.texture);
		touch(MotionEvent.ACTION_UP, top.d() + 5, top.e() + 5);
		assertSame(Textures.aboutFoodMenu, top.texture);
		FoodListScene list = (FoodListScene) shown();
		assertEquals(4, rows().getCount());
		View row = rows().getAdapter().getView(2, null, rows());
		// The view with id dish_slight_taste holds the dish name and dish_salty_taste holds its
		// level.
		assertEquals("Mapo Tofu", ((TextView) row.findViewById(R.id.dish_slight_taste)).getText().toString());
		assertEquals("Medium", ((TextView) row.findViewById(R.id.dish_salty_taste)).getText().toString());
		ImageView image = row.findViewById(R.id.dish_name);
		assertEquals(R.drawable.dish_row2, shadowOf(image.getDrawable()).getCreatedFromResId());

		rows().performItemClick(row, 2, 2);
		FoodItemScene dish = (FoodItemScene) shown();
		assertEquals(2, dish.foodIndex);
		assertSame(Textures.foodImages[2], shownPicture());
		// Opening a dish removes the list's views, so rows() finds nothing.
		assertNull(rows());
		tap(dish.backButton);
		assertSame(list, shown());
		// The detail's back control returns to the same list scene, with the opened dish's row, 2,
		// highlighted.
		assertEquals(2, selectedRow());

		// Object 2 of the list scene is its control back to the menu; the back key does the same
		// after it.
		tap((Sprite) objects(list).get(2));
		assertTrue(shown() instanceof GameScene);
		tap(GameScene.topButton);
		backKey();
		assertTrue(shown() instanceof GameScene);
	}

	@Test
	public void dragsPastHalfTheScreenMoveToNeighboursWrappingAndShortOnesSpringBack() {
		FoodItemScene dish = openDish(3);
		// Dragging up 240 px, more than half of the 320 px screen, moves from dish 3 forward and
		// wraps to dish 0. Dragging down 240 px goes the other way, 0 to 3, then 3 to 2.
		drag(280, 40);
		assertEquals(0, dish.foodIndex);
		assertSame(Textures.foodImages[0], shownPicture());
		drag(40, 280);
		assertEquals(3, dish.foodIndex);
		assertSame(Textures.foodImages[3], shownPicture());
		drag(40, 280);
		assertEquals(2, dish.foodIndex);
		// 120 px is less than half the screen, so the detail springs back and stays on dish 2.
		drag(250, 130);
		assertEquals(2, dish.foodIndex);
		assertSame(Textures.foodImages[2], shownPicture());

		// Back from a dragged-to dish returns to the list, with that dish's row selected.
		backKey();
		assertTrue(shown() instanceof FoodListScene);
		assertEquals(2, selectedRow());
	}

	@Test
	public void favouriteMarkersShowForFavouriteDishesOnly() {
		FoodItemScene dish = openDish(0);
		Sprite icon = (Sprite) objects(dish).get(0), label = (Sprite) objects(dish).get(7),
				unfavourite = (Sprite) objects(dish).get(8);
		// Objects 0 and 7 are the favourite markers and object 8 is the other one. Dishes 0 and 2
		// are in favoriteFoodIds.
		assertTrue(icon.visible && label.visible && !unfavourite.visible);
		// A drag of 3 px, the snap's smallest step, springs back and shows the markers again.
		touch(MotionEvent.ACTION_DOWN, 150, 100);
		touch(MotionEvent.ACTION_MOVE, 150, 113);
		touch(MotionEvent.ACTION_MOVE, 150, 116);
		frames(40);
		touch(MotionEvent.ACTION_UP, 150, 116);
		frames(2000);
		assertTrue(icon.visible && label.visible && !unfavourite.visible);
		// Dish 1 is not a favourite, so the markers swap; dish 2 is one, so they swap back.
		drag(280, 40);
		assertEquals(1, dish.foodIndex);
		assertTrue(!icon.visible && !label.visible && unfavourite.visible);
		drag(280, 40);
		assertEquals(2, dish.foodIndex);
		assertTrue(icon.visible && label.visible && !unfavourite.visible);
		// Once the snap is over, the detail no longer reports scrolling.
		assertFalse(dish.scrolling);
	}

	@Test
	public void aboutOpensFromTheMiddleButtonAndItsControlAndTheBackKeyReturn() {
		tap(GameScene.middleButton);
		AboutScene about = (AboutScene) shown();
		assertSame(Textures.rights, ((Sprite) objects(about).get(0)).texture);
		tap(about.backButton);
		assertTrue(shown() instanceof GameScene);
		tap(GameScene.middleButton);
		// The middle button opens the same about scene object each time.
		assertSame(about, shown());
		backKey();
		assertTrue(shown() instanceof GameScene);
	}
}
