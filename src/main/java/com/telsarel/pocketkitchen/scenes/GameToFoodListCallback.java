/*
 * Callback that passes the cached FoodListScene, shown with selected index -1, to scene.r.a. It
 * then hands Textures.aboutFoodMenu to GameScene.topButton.a and returns true.
 */
package com.telsarel.pocketkitchen.scenes;

import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteView.CallBack;
import com.telsarel.pocketkitchen.util.Textures;

class GameToFoodListCallback implements CallBack
{
   final GameScene scene;

   GameToFoodListCallback(GameScene scene)
   {
      this.scene = scene;
   }

   @Override
   public boolean trigger()
   {
      scene.r.a(ScenesFactory.getInstance().getFoodListScene(-1));
      GameScene.topButton.a(Textures.aboutFoodMenu);
      return true;
   }
}
