/*
 * Shows one food at a time as a vertical pager built from three recycled sprite slots, each with a
 * picture, a label thumbnail and two buttons. The constructor and showFood() fill the middle slot
 * with the chosen food and the other two with the foods after and before it, wrapping around
 * MainActivity.foodList. The touch handlers set dragging, lastTouchY and currentTouchY. a() reads
 * those fields to shift every movable sprite by the finger's delta, and after release it eases the
 * slots to the nearest food. When the easing ends, updateFood() refills the slot on the side the
 * user moved toward.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.MotionEvent;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.GameObject;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Texture;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

public class FoodItemScene extends Scene {
	/**
	 * growing and frameCount drive the idle button pulse in a(): four calls with g(1.0F), then
	 * four with g(-1.0F).
	 */
	private boolean growing = true;
	boolean dragging = false;
	/**
	 * lastTouchY is the touch Y already applied by shiftChildren(); currentTouchY is the newest Y
	 * reported by the move handler.
	 */
	private float lastTouchY = 0;
	private float currentTouchY = 0;
	/**
	 * Distance that the current picture's e() is from scrollOrigin; the snap in a() moves it
	 * toward zero.
	 */
	private float offset = 0;
	private float scrollOrigin;
	/**
	 * Per-call snap distance; it decays by 0.8 each call but never below 3.
	 */
	private float step = 10;
	boolean scrolling = false;
	/**
	 * Makes a() choose the snap target only once per release; dragging clears it again.
	 */
	private boolean snapping = false;
	// 1 = moved on to the next food, 2 = moved back to the previous one
	private int direction = 0;
	SpriteView.CallBack touchCallback = new FoodItemToListCallback(this);
	/**
	 * True while a snap runs; the touch handlers then ignore new touches.
	 */
	private boolean touchActive = false;
	int frameCount = 0;
	/**
	 * Indexed by the same slot number as foodPics and foodThumbs, so slot s always means all four
	 * sprites of one page.
	 */
	SpriteView[] leftButtons,rightButtons;
	private SpriteView header, footer, favoriteIcon, unfavoriteIcon,
			favoriteLabel, current;
	SpriteView backButton;
	private SpriteView[] foodPics;
	private SpriteView[] foodThumbs;
	/**
	 * Resting position of the centred picture; neighbour slots use these values plus or minus
	 * screenHeight.
	 */
	private static final float picY = SpriteManager.frameY + 18;
	private static final float picX = SpriteManager.frameX + 16;
	// slot (0-2) of the three recycled sprite sets that is shown now
	private int index;
	/**
	 * Index of the shown food in MainActivity.foodList; a() may leave it out of range for a moment
	 * and wraps it only when the snap finishes.
	 */
	int foodIndex;

	public FoodItemScene(int index) {
		super(1, 20);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		foodIndex = index;
		foodThumbs = new SpriteView[3];
		foodPics = new SpriteView[3];
		leftButtons = new SpriteView[3];
		rightButtons = new SpriteView[3];
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);
		setupSprites(index);
	}
	
	/**
	 * Slot 1 gets the food at index, slot 2 the next food at positions plus screenHeight, and slot
	 * 0 the previous food at positions minus screenHeight. Every slot keeps the same texture for
	 * its two buttons, but each slot gets its own callback objects.
	 */
	private void setupSprites(int index) { 
		header = SpriteManager.getInstance().getBackground();
		footer = SpriteManager.getInstance().getBoat();
		backButton = SpriteManager.getInstance().getBackButton();
		backButton.a(SpriteManager.backButtonX, SpriteManager.backButtonY);
		backButton.setReleaseCallBack(touchCallback);
		unfavoriteIcon = SpriteManager.getInstance().getFoodFrame();
		Texture tex = Textures.foodLabels[index];
		Texture pic = Textures.foodImages[index];
		foodThumbs[1] = new SpriteView(SpriteManager.thumbX, SpriteManager.thumbY,
				tex.e(), tex.f());
		foodThumbs[1].a(tex);
		foodPics[1] = new SpriteView(picX, picY, pic.e(), pic.f());
		foodPics[1].a(pic);
		favoriteIcon = SpriteManager.getInstance().getPlate();
		favoriteLabel = SpriteManager.getInstance().getKuaizi();
		leftButtons[1] = new SpriteView(SpriteManager.leftButtonX, SpriteManager.leftButtonY,
				Textures.allButton.e(), Textures.allButton.f());
		leftButtons[1].a(Textures.allButton);
		leftButtons[1].g();
		leftButtons[1].setPressCallBack(new FoodItemSecondRightSpriteCallback(this));
		leftButtons[1].setReleaseCallBack(new FoodItemSecondRightNextCallback(this));
		rightButtons[1] = new SpriteView(SpriteManager.rightButtonX, SpriteManager.rightButtonY, Textures.tipsButton.e(), Textures.tipsButton.f());
		rightButtons[1].a(Textures.tipsButton);
		rightButtons[1].g();
		rightButtons[1].setPressCallBack(new FoodItemSecondLeftSpriteCallback(this));
		rightButtons[1].setReleaseCallBack(new FoodItemSecondLeftNextCallback(this));
		// Past the last food the next page wraps to food 0, so with five foods, index 4 puts food
		// 0 in slot 2.
		if (index < MainActivity.foodList.size() - 1) {
			tex = Textures.foodLabels[index + 1];
			pic = Textures.foodImages[index + 1];
		} else {
			tex = Textures.foodLabels[0];
			pic = Textures.foodImages[0];
		}
		foodThumbs[2] = new SpriteView(SpriteManager.thumbX, SpriteManager.thumbY
				+ MainActivity.screenHeight, tex.e(), tex.f());
		foodThumbs[2].a(tex);
		foodPics[2] = new SpriteView(picX, picY + MainActivity.screenHeight, pic.e(),
				pic.f());
		foodPics[2].a(pic);
		leftButtons[2] = new SpriteView(SpriteManager.leftButtonX, SpriteManager.leftButtonY
				+ MainActivity.screenHeight, Textures.allButton.e(), Textures.allButton.f());
		leftButtons[2].a(Textures.allButton);
		leftButtons[2].g();
		leftButtons[2].setPressCallBack(new FoodItemHintCallback(this));
		leftButtons[2].setReleaseCallBack(new FoodItemNextCallback(this));
		rightButtons[2] = new SpriteView(SpriteManager.rightButtonX, SpriteManager.rightButtonY
				+ MainActivity.screenHeight, Textures.tipsButton.e(), Textures.tipsButton.f());
		rightButtons[2].a(Textures.tipsButton);
		rightButtons[2].g();
		rightButtons[2].setPressCallBack(new FoodItemTipCallback(this));
		rightButtons[2].setReleaseCallBack(new FoodItemSwitchCallback(this));
		// Before food 0 the previous page wraps to the last food, so with five foods, index 0 puts
		// food 4 in slot 0.
		if (index > 0) {
			tex = Textures.foodLabels[index - 1];
			pic = Textures.foodImages[index - 1];
		} else {// index == 0
			tex = Textures.foodLabels[MainActivity.foodList.size()-1];
			pic = Textures.foodImages[MainActivity.foodList.size()-1];
		}
		foodThumbs[0] = new SpriteView(SpriteManager.thumbX, SpriteManager.thumbY
				- MainActivity.screenHeight, tex.e(), tex.f());
		foodThumbs[0].a(tex);
		foodPics[0] = new SpriteView(picX, picY - MainActivity.screenHeight, pic.e(),
				pic.f());		
		foodPics[0].a(pic);
		foodPics[0].b("foodPic0");
		leftButtons[0] = new SpriteView(SpriteManager.leftButtonX, SpriteManager.leftButtonY
				- MainActivity.screenHeight, Textures.allButton.e(), Textures.allButton.f());
		leftButtons[0].a(Textures.allButton);
		leftButtons[0].g();
		leftButtons[0].setPressCallBack(new FoodItemFirstRightSpriteCallback(this));
		leftButtons[0].setReleaseCallBack(new FoodItemFirstRightNextCallback(this));
		rightButtons[0] = new SpriteView(SpriteManager.rightButtonX, SpriteManager.rightButtonY
				- MainActivity.screenHeight, Textures.tipsButton.e(), Textures.tipsButton.f());
		rightButtons[0].a(Textures.tipsButton);
		rightButtons[0].g();
		rightButtons[0].setPressCallBack(new FoodItemFirstLeftSpriteCallback(this));
		rightButtons[0].setReleaseCallBack(new FoodItemFirstLeftNextCallback(this));
		
		// Order of adding follows the slot sprites with header added last; shiftChildren() later
		// walks these objects by identity, not by order.
		this.a(favoriteIcon);
		this.a(foodPics[1]);
		this.a(foodThumbs[1]);
		this.a(foodThumbs[0]);
		this.a(foodPics[0]);
		this.a(foodThumbs[2]);
		this.a(foodPics[2]);
		this.a(favoriteLabel);
		this.a(unfavoriteIcon);
		this.a(footer);
		this.a(backButton);
		this.a(leftButtons[1]);
		this.a(rightButtons[1]);
		this.a(leftButtons[0]);
		this.a(rightButtons[0]);
		this.a(leftButtons[2]);
		this.a(rightButtons[2]);
		this.a(header);
		// The middle slot starts as current, and scrollOrigin records its e() as the rest value
		// against which every later offset is measured.
		this.index = 1;
		current = foodPics[this.index];
		scrollOrigin = current.e();
		// The favorite icon and label always get the opposite call from unfavoriteIcon, so only
		// one of the two states applies.
		if (isFavorite(foodIndex)) {
			favoriteIcon.k();
			favoriteLabel.k();
			unfavoriteIcon.j();
		} else {
			favoriteIcon.j();
			favoriteLabel.j();
			unfavoriteIcon.k();
		}		
	}
	
	/**
	 * Linear search of PocketKitchenData.favoriteFoodIds for the index; a null array or no match
	 * gives false.
	 */
	private boolean isFavorite(int index) {
		boolean result = false;
		int[] favoriteFoodIds = PocketKitchenData.favoriteFoodIds;
		if (favoriteFoodIds != null) {
			for (int i = 0; i < favoriteFoodIds.length; i++) {
				if (favoriteFoodIds[i] == index) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Rebuilds the pager around a new food without moving the slot cursor: slot this.index gets
	 * the food at index, and the slots after and before it, wrapping 2 to 0 and 0 to 2, get its
	 * neighbours. Returns this so a caller can chain the call.
	 */
	public FoodItemScene showFood(int index) {
		foodIndex = index;
		Texture tex = Textures.foodLabels[index];
		Texture pic = Textures.foodImages[index];
		foodThumbs[this.index].a(tex);
		foodThumbs[this.index].c(SpriteManager.thumbY);
		foodPics[this.index].a(pic);
		foodPics[this.index].c(picY);
		leftButtons[this.index].c(SpriteManager.leftButtonY);
		rightButtons[this.index].c(SpriteManager.rightButtonY);
		if (index < MainActivity.foodList.size() - 1) {
			tex = Textures.foodLabels[index + 1];
			pic = Textures.foodImages[index + 1];
		} else {
			tex = Textures.foodLabels[0];
			pic = Textures.foodImages[0];
		}
		// The next slot wraps past 2: with this.index 2 it is slot 0, with this.index 1 it is slot
		// 2.
		foodThumbs[this.index + 1 > 2 ? 0 : this.index + 1].a(tex);
		foodThumbs[this.index + 1 > 2 ? 0 : this.index + 1]
				.c(SpriteManager.thumbY + MainActivity.screenHeight);
		foodPics[this.index + 1 > 2 ? 0 : this.index + 1].a(pic);
		foodPics[this.index + 1 > 2 ? 0 : this.index + 1]
				.c(picY + MainActivity.screenHeight);
		leftButtons[this.index + 1 > 2 ? 0 : this.index + 1].c(SpriteManager.leftButtonY
				+ MainActivity.screenHeight);
		rightButtons[this.index + 1 > 2 ? 0 : this.index + 1].c(SpriteManager.rightButtonY
				+ MainActivity.screenHeight);
		if (index > 0) {
			tex = Textures.foodLabels[index - 1];
			pic = Textures.foodImages[index - 1];
		} else {
			tex = Textures.foodLabels[MainActivity.foodList.size()-1];
			pic = Textures.foodImages[MainActivity.foodList.size()-1];
		}
		// The previous slot wraps below 0: with this.index 0 it is slot 2.
		foodThumbs[this.index - 1 < 0 ? 2 : this.index - 1].a(tex);
		foodThumbs[this.index - 1 < 0 ? 2 : this.index - 1]
				.c(SpriteManager.thumbY - MainActivity.screenHeight);
		foodPics[this.index - 1 < 0 ? 2 : this.index - 1].a(pic);
		foodPics[this.index - 1 < 0 ? 2 : this.index - 1]
				.c(picY - MainActivity.screenHeight);
		leftButtons[this.index - 1 < 0 ? 2 : this.index - 1]
				.c(SpriteManager.leftButtonY - MainActivity.screenHeight);
		rightButtons[this.index - 1 < 0 ? 2 : this.index - 1]
				.c(SpriteManager.rightButtonY - MainActivity.screenHeight);
		favoriteLabel = SpriteManager.getInstance().getKuaizi();
		unfavoriteIcon = SpriteManager.getInstance().getFoodFrame();
		foodPics[this.index].a(0, 1, 4000, 1);
		if (isFavorite(foodIndex)) {
			favoriteIcon.k();
			favoriteLabel.k();
			unfavoriteIcon.j();
		} else {
			favoriteIcon.j();
			favoriteLabel.j();
			unfavoriteIcon.k();
		}
		return this;
	}

	@Override
	public void a() {
		// While the finger is down, the favorite sprites get j() and all movable sprites follow
		// the finger by the Y change since the last call.
		if (dragging) {
			favoriteIcon.j();
			favoriteLabel.j();
			unfavoriteIcon.j();
			shiftChildren(currentTouchY - lastTouchY);
			lastTouchY = currentTouchY;
			// Clearing snapping here means the next call after release recomputes the snap target
			// from the final position.
			snapping = false;
		} else {
			// After release, touchActive blocks new touches until the snap finishes.
			scrolling = true;
			touchActive = true;
			if (!snapping) {
				snapping = true;
				offset = (current.e() - scrollOrigin);
				// Moving more than half a screen pages over; with screenHeight 320, an offset of
				// -170 passes -160 and advances to the next slot and food, setting direction 1.
				// Smaller offsets keep the same slot and snap back.
				if (offset < -MainActivity.screenHeight/2.0F) {
					index++;
					foodIndex++;
					if (index > 2)
						index = 0;
					current = foodPics[index];
					direction = 1;
				} else if (offset > MainActivity.screenHeight/2.0F) {
					snapping = true;
					index--;
					foodIndex--;
					if (index < 0)
						index = 2;
					current = foodPics[index];
					direction = 2;
				}
				// Recomputed against the possibly new current picture, so the snap covers the
				// remaining distance to that picture's rest value.
				offset = (current.e() - scrollOrigin);
				// Starts at 30% of the distance: an offset of 150 gives step 45, which the decay
				// below turns into 36 before the first shift.
				step = Math.abs(offset * 0.3f);
			}
			if (offset != 0) {
				// dir is the opposite sign of offset, so each shift moves the sprites back toward
				// the rest value.
				int dir = (int) (offset / Math.abs(offset)) * -1;
				if (step > 3)
					step *= 0.8;
				else
					step = 3;
				// The last move is trimmed to the exact remainder, so the pictures land at offset
				// 0 without overshoot; e.g. offset 2 with step 3 moves 2.
				if (Math.abs(offset) <= step) {
					step = Math.abs(offset);
					offset = 0;
				}
				shiftChildren(step * dir);
				if (offset != 0)
					offset += (step * dir);
				else {
					// Wrapping is deferred to here; e.g. a step past the last food with five foods
					// gives foodIndex 5, which becomes 0.
					if (foodIndex < 0) {
						foodIndex = MainActivity.foodList.size()-1;
					} else if (foodIndex > MainActivity.foodList.size()-1) {
						foodIndex = 0;
					}
					updateFood(foodIndex);
				}
			} else {
				// Idle state: clearing direction means a snap-back with no page change makes
				// updateFood() skip its refill switch.
				direction = 0;
				scrolling = false;
				touchActive = false;
					
					if (growing) {
						leftButtons[index].g(1.0F);
						rightButtons[index].g(1.0F);
						// frameCount reaches 4 after the fourth call, so each half of the pulse
						// lasts four calls; the shrink half then calls f(0.0F) on both buttons.
						frameCount++;
						if (frameCount > 3) {
							growing = false;
							frameCount = 0;
						}
					} else {
						leftButtons[index].g(-1.0F);
						rightButtons[index].g(-1.0F);
						frameCount++;
						if (frameCount > 3) {
							leftButtons[index].f(0.0F);
							rightButtons[index].f(0.0F);
							growing = true;
							frameCount = 0;
						}
					}
					// Every idle call blocks its caller's thread for 100 ms.
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}	
		}
	}

	/**
	 * Shift all game objects within this scene a certain amount on the Y-axis
	 */
	public void shiftChildren(float y) {
		int layer, count;

		// Walks every object of g[layer] for each layer below i and moves it by y through e(y).
		for (layer = 0; layer < i; layer++) {
			count = g[layer].a();
			for (int k = 0; k < count; k++) {
				GameObject o = g[layer].a(k);
				// header, backButton, footer and favoriteIcon are skipped so they stay put while
				// the pages scroll; null entries are skipped too.
				if (o == null || o == header || o == backButton || o == footer
						|| o == favoriteIcon)
					continue;
				// A failure on one object is printed and the loop goes on with the rest.
				try {
					o.e(y);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void b() {
	}

	@Override
	public void a(float x, float y, MotionEvent event, int pointer,
			int pointerCount) {
		// Records the start Y only when no snap is running, so a touch during a snap cannot
		// disturb the offset.
		if (!touchActive) {
			lastTouchY = y;
		}
	}

	@Override
	public void b(float x, float y, MotionEvent event, int pointer,
			int pointerCount) {
		// A drag starts only after the finger moves more than 12 from lastTouchY; dragging and
		// touchActive block a second start.
		if (!dragging && Math.abs(y - lastTouchY) > 12 && !touchActive) {
			dragging = true;
			scrolling = true;
			// Moving down makes the previous slot's picture receive a(0, 1, 4000, 1), and moving
			// up the next slot's; the current picture gets a(0.4F, 1, 4000, 1).
			if (y > lastTouchY) {
				foodPics[index - 1 < 0 ? 2 : index - 1].a(0, 1, 4000, 1);
			} else {
				foodPics[(index + 1) % 3].a(0, 1, 4000, 1);
			}
			foodPics[index].a(0.4F, 1, 4000, 1);
			lastTouchY = y;
		}
		// Updated on every move event; a() applies the difference to lastTouchY.
		currentTouchY = y;
	}

	@Override
	public void c(float x, float y, MotionEvent event, int pointer,
			int pointerCount) {
		// Ending the drag lets the next a() call run the snap branch.
		dragging = false;
	}

	@Override
	public void c() {
		// backButton gets its fixed position and touchCallback again, and only the sprite matching
		// the food's favorite state gets the 2000 call.
		backButton.a(SpriteManager.backButtonX, SpriteManager.backButtonY);
		backButton.setReleaseCallBack(touchCallback);
		if (isFavorite(foodIndex)) {
			favoriteLabel.a(SpriteManager.favoriteLabelX, SpriteManager.kuaiziY, 2000);
		} else {
			unfavoriteIcon.a(SpriteManager.unfavoriteX, SpriteManager.unfavoriteY, 2000);
		}
		foodPics[index].a(0.0F, 1.0F, 4000, 1);
		footer.a(0.0F, 1.0F, 4000, 1);
	}

	@Override
	public void d() {

	}

	@Override
	public void e() {
		// Both forward to backButton with zero coordinates and no event.
		if (backButton != null)
			backButton.b(0, 0, null, 0, 0);
	}

	@Override
	public void f() {
		if (backButton != null)
			backButton.a(0, 0, null, 0, 0);
	}

	public void updateFood(int foodIndex) {
		// Same favorite switch as setup, but each visible sprite is first given a start position
		// and then a 1000 call toward its resting one.
		if (isFavorite(foodIndex)) {
			favoriteIcon.k();
			favoriteLabel.a(SpriteManager.kuaiziX, SpriteManager.kuaiziY);
			favoriteLabel.k();
			unfavoriteIcon.j();
			favoriteLabel.a(SpriteManager.favoriteLabelX, SpriteManager.kuaiziY, 1000);
		} else {
			favoriteIcon.j();
			favoriteLabel.j();
			unfavoriteIcon.a(MainActivity.screenWidth, 0 - Textures.foodFrame.f());
			unfavoriteIcon.k();
			unfavoriteIcon.a(SpriteManager.unfavoriteX, SpriteManager.unfavoriteY, 1000);
		}
		int di = 0;
		Texture tex, pic;
		// Refills the slot beyond the new current one on the side just moved toward; with index 2
		// and direction 1, slot 0 gets the food after foodIndex at positions plus screenHeight.
		switch (direction) {
		case 1:
			di = index + 1;
			if (di > 2) {
				di = 0;
			}
			if (foodIndex < MainActivity.foodList.size() - 1) {
				tex = Textures.foodLabels[foodIndex + 1];
				pic = Textures.foodImages[foodIndex + 1];
			} else {
				tex = Textures.foodLabels[0];
				pic = Textures.foodImages[0];
			}
			foodThumbs[di].c(SpriteManager.thumbY + MainActivity.screenHeight);
			foodThumbs[di].a(tex);
			foodPics[di].c(picY + MainActivity.screenHeight);
			foodPics[di].a(pic);
			leftButtons[di].c(SpriteManager.leftButtonY + MainActivity.screenHeight);
			rightButtons[di].c(SpriteManager.rightButtonY + MainActivity.screenHeight);
			break;
		case 2:
			di = index - 1;
			if (di < 0) {
				di = 2;
			}
			// Wraps to the last food when the new current food is the first.
			if (foodIndex == 0) {
				tex = Textures.foodLabels[MainActivity.foodList.size()-1];
				pic = Textures.foodImages[MainActivity.foodList.size()-1];
			} else {
				tex = Textures.foodLabels[foodIndex - 1];
				pic = Textures.foodImages[foodIndex - 1];
			}
			foodThumbs[di].c(SpriteManager.thumbY - MainActivity.screenHeight);
			foodThumbs[di].a(tex);
			foodPics[di].c(picY - MainActivity.screenHeight);
			foodPics[di].a(pic);
			leftButtons[di].c(SpriteManager.leftButtonY - MainActivity.screenHeight);
			rightButtons[di].c(SpriteManager.rightButtonY - MainActivity.screenHeight);
			break;
		default:
			break;
		}
		// Runs on every finished snap, including a snap-back to the same food.
		MediaPlayerUtil.play(MainActivity.instance, 3);
	}

	@Override
	protected void g() {
		// Calls the base version first, then clears every view under r.i().
		super.g();
		r.i().removeAllViews();
	}
}
