/*
 * Lazily built single factory that caches one instance of each scene type except FoodTipScene,
 * which is built anew on each call. On every get it runs a show or reset method on the cached
 * instance before returning it. Constructor arguments therefore only count on the first call;
 * later calls reach the same object and rely on show, showFood or showList to apply new indices.
 * All callers share each cached scene, so state left on it by one caller is seen by the next.
 */
package com.telsarel.pocketkitchen.scenes.factory;

import com.telsarel.pocketkitchen.scenes.AboutScene;
import com.telsarel.pocketkitchen.scenes.FoodHowtoScene;
import com.telsarel.pocketkitchen.scenes.FoodItemScene;
import com.telsarel.pocketkitchen.scenes.FoodListScene;
import com.telsarel.pocketkitchen.scenes.FoodTipScene;
import com.telsarel.pocketkitchen.scenes.GameScene;
import com.telsarel.pocketkitchen.scenes.TimerScene;

public class ScenesFactory {

	private ScenesFactory() {
	}

	private static ScenesFactory instance = null;

	public static ScenesFactory getInstance() {
		if (instance == null) {
			instance = new ScenesFactory();
		}
		return instance;
	}

	private FoodHowtoScene foodHowtoScene;

	/**
	 * For example, getFoodHowtoScene(0, 3) first builds the scene with (0, 3) and shows it; a
	 * later call with (2, 5) skips construction and only calls show(2, 5).
	 */
	public FoodHowtoScene getFoodHowtoScene(int pageIndex, int foodIndex) {
		if (foodHowtoScene == null)
			foodHowtoScene = new FoodHowtoScene(pageIndex, foodIndex);
		foodHowtoScene.show(pageIndex, foodIndex);
		return foodHowtoScene;
	}

	private FoodItemScene foodItemScene;

	public FoodItemScene getFoodItemScene(int foodIndex) {
		if (foodItemScene == null)
			foodItemScene = new FoodItemScene(foodIndex);
		foodItemScene.showFood(foodIndex);
		return foodItemScene;
	}

	private AboutScene aboutScene;

	public AboutScene getAboutScene() {

		if (aboutScene == null) {
			aboutScene = new AboutScene();
		}
		aboutScene.reset();
		return aboutScene;
	}

	private FoodListScene foodListScene;

	/**
	 * Runs the same steps on the same cached foodHowtoScene as getFoodHowtoScene, so both
	 * accessors return one shared object.
	 */
	public FoodHowtoScene getFoodHowtoSceneAt(int pageIndex, int foodIndex) {
		if (foodHowtoScene == null)
			foodHowtoScene = new FoodHowtoScene(pageIndex, foodIndex);
		foodHowtoScene.show(pageIndex, foodIndex);
		return foodHowtoScene;
	}

	/**
	 * showList runs on every call, including the first, right after construction with the same
	 * selected index.
	 */
	public FoodListScene getFoodListScene(int selectedIndex) {
		if (foodListScene == null) {
			foodListScene = new FoodListScene(selectedIndex);
		}
		foodListScene.showList(selectedIndex);
		return foodListScene;
	}

	/**
	 * Built anew on every call, since its constructor sets up the shared close button.
	 */
	public FoodTipScene getFoodTipScene(int foodIndex) {
		return new FoodTipScene(foodIndex);
	}

	private GameScene gameScene;

	public GameScene getGameScene() {

		if (gameScene == null) {
			gameScene = new GameScene();
		}
		gameScene.resetSlide();
		return gameScene;
	}
	
	
	
	private TimerScene timerScene;
	
	public TimerScene getTimerScene()
	{
		if(timerScene==null)
		{
			timerScene=new TimerScene();
		}
		timerScene.resetTimer();
		return timerScene;
	}
}
