/*
 * Static holder for every image texture, grouped into four atlases. loadTextures must run before
 * any field is read, because SpriteManager reads these at class load. It must also run after
 * MainActivity.foodList is filled, since the per-food arrays are sized from it. Each atlas
 * receives its textures through a(texture) calls and then one no-argument a() call. menuAtlas gets
 * that final call only after the food loop, because later food labels are added to it.
 */
package com.telsarel.pocketkitchen.util;

import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.items.PocketKitchenData;
import com.stickycoding.rokon.Texture;
import com.stickycoding.rokon.TextureAtlas;

public class Textures {
	public static Texture settingMenu;
	public static Texture settingMenuUnselected;
	public static Texture pauseMenu;
	public static Texture pauseMenuUnselected;
	public static Texture playMenu;
	public static Texture playMenuUnselected;
	public static Texture stopMenu;
	public static Texture stopMenuUnselected;
	public static Texture backIcon;	
	public static Texture[] foodImages;
	public static Texture[] foodLabels;
	
	public static Texture allButton;
	public static Texture allButtonSelected;
	public static Texture tipsButton;
	public static Texture tipsButtonSelected;
	public static Texture plate;
	public static Texture kuaizi;
	public static Texture texBackground;
	public static TextureAtlas mainAtlas;
	public static TextureAtlas menuAtlas;
	public static TextureAtlas foodAtlas;
	public static TextureAtlas foodLabelAtlas;
	public static Texture foodBackground;
	public static Texture frame;
	public static Texture flowerBackground;
	public static Texture boats;
	public static Texture clickEffect;
	public static Texture aboutFoodMenu;
	public static Texture aboutFoodMenuSelected;
	public static Texture aboutUsMenu;
	public static Texture aboutUsMenuSelected;
	public static Texture timerMenu;
	public static Texture timerMenuSelected;
	public static Texture rights;
	public static Texture back;
	public static Texture backSelected;
	public static Texture foodFrame;
	public static Texture curtainLeft;
	public static Texture curtainRight;
	public static Texture backPic;
	public static Texture platePic;
	public static Texture plate2;
	public static Texture clockPointer;
	public static Texture finger;
	
	/**
	 * Each call creates new Texture and TextureAtlas objects and replaces the ones held in these
	 * fields.
	 */
	public static void loadTextures() {
		mainAtlas = new TextureAtlas();
		// The assignment inside the call both sets the static field and adds that same Texture to
		// the atlas.
		mainAtlas.a(foodBackground = new Texture("bg_food.png"));
		mainAtlas.a(frame = new Texture("frame.png"));
		mainAtlas.a(flowerBackground = new Texture("flowerbg.png"));
		mainAtlas.a(back = new Texture("back.png"));
		mainAtlas.a(foodFrame = new Texture("foodFrame.png"));
		// platePic and plate (in menuAtlas) are both read from plate.png but are separate Texture
		// objects in different atlases; back and backIcon likewise both come from back.png.
		mainAtlas.a(platePic = new Texture("plate.png"));
		mainAtlas.a(plate2 = new Texture("plate2.png"));
		mainAtlas.a(clockPointer = new Texture("clock_p.png"));
		mainAtlas.a(finger = new Texture("finger.png"));
		mainAtlas.a(backPic = new Texture("back_pic.png"));
		mainAtlas.a(curtainLeft = new Texture("curtainL.png"));
		mainAtlas.a(curtainRight = new Texture("curtainR.png"));		
		mainAtlas.a(settingMenu = new Texture("menu_setting.png")); 
		mainAtlas.a(settingMenuUnselected = new Texture("menu_setting_un.png"));
		mainAtlas.a(pauseMenu = new Texture("menu_pause.png")); 
		mainAtlas.a(pauseMenuUnselected = new Texture("menu_pause_un.png"));
		mainAtlas.a(playMenu = new Texture("menu_play.png")); 
		mainAtlas.a(playMenuUnselected = new Texture("menu_play_un.png"));
		mainAtlas.a(stopMenu = new Texture("menu_stop.png")); 
		mainAtlas.a(stopMenuUnselected = new Texture("menu_stop_un.png"));
		mainAtlas.a(backIcon = new Texture("back.png")); 
		// mainAtlas is complete here; the other three atlases are finished only after the food
		// loop.
		mainAtlas.a();
		
		menuAtlas = new TextureAtlas();
		menuAtlas.a(backSelected = new Texture("back_sel.png"));
		menuAtlas.a(texBackground = new Texture("texbg.png")); 
		menuAtlas.a(allButton = new Texture("button_all.png")); 
		menuAtlas.a(tipsButton = new Texture("button_tips.png"));
		menuAtlas.a(plate = new Texture("plate.png")); 
		menuAtlas.a(kuaizi = new Texture("kuaizi.png")); 		 
		menuAtlas.a(allButtonSelected = new Texture("button_all_sel.png"));
		menuAtlas.a(tipsButtonSelected = new Texture("button_tips_sel.png"));
		menuAtlas.a(boats = new Texture("boats.png")); 
		menuAtlas.a(clickEffect = new Texture("click.png")); //点击特效
		menuAtlas.a(aboutFoodMenu = new Texture("menu_aboutFood.png")); 
		menuAtlas.a(aboutFoodMenuSelected = new Texture("menu_aboutFood_sel.png"));
		menuAtlas.a(aboutUsMenu = new Texture("menu_aboutUs.png")); 
		menuAtlas.a(aboutUsMenuSelected = new Texture("menu_aboutUs_sel.png"));
		menuAtlas.a(timerMenu = new Texture("menu_Timer.png")); 
		menuAtlas.a(timerMenuSelected = new Texture("menu_Timer_sel.png"));
		menuAtlas.a(rights = new Texture("rights.png"));
		
		foodAtlas = new TextureAtlas();
		foodLabelAtlas = new TextureAtlas();
		// Both arrays are sized by foodList, and the loop reads PocketKitchenData.foodNameFiles
		// and foodPicFiles at the same index. Those arrays need at least that many entries, or the
		// loop throws ArrayIndexOutOfBoundsException.
		foodImages = new Texture[MainActivity.foodList.size()];
		foodLabels = new Texture[MainActivity.foodList.size()];
		for (int i = 0; i < MainActivity.foodList.size(); i++) {
			foodImages[i] = new Texture(
					PocketKitchenData.foodNameFiles[i]);
			foodLabels[i] = new Texture(
					PocketKitchenData.foodPicFiles[i]);
			foodAtlas.a(foodImages[i]);
			// Labels are split by index: 0 to 11 go to foodLabelAtlas, 12 to 14 go to foodAtlas
			// beside the images, and 15 on go to menuAtlas. With 20 foods, foodLabelAtlas holds 12
			// labels, foodAtlas holds 20 images plus 3 labels, and menuAtlas holds its 17 menu
			// textures plus 5 labels.
			if (i < 12) {			
				foodLabelAtlas.a(foodLabels[i]);
			} else if (i < 15) {
				foodAtlas.a(foodLabels[i]);
			} else {
				menuAtlas.a(foodLabels[i]);
			}
		}
		// Runs only after the loop, so the labels from index 15 on are in menuAtlas before this
		// final call.
		menuAtlas.a();
		foodAtlas.a();
		foodLabelAtlas.a();		
	}
}
