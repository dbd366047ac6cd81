/*
 * Shows the food list as an inflated Android ListView over a backdrop of two curtain sprites and a
 * dial sprite that goes back. The list layout and its FoodListAdapter are built lazily by
 * showList() and reused afterwards. c() adds the layout under MainActivity.instance.i(), and g()
 * and onItemClick() remove every view there. A tapped row marks the adapter's selection and hands
 * the position to ScenesFactory for the matching FoodItemScene.
 */
package com.telsarel.pocketkitchen.scenes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.scenes.factory.ScenesFactory;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.FoodListAdapter;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.util.Textures;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

public class FoodListScene extends Scene implements AdapterView.OnItemClickListener {
	private SpriteView leftPanel, rightPanel, backButton;
	private View listLayout;
	FoodListAdapter adapter;

	public FoodListScene(int index) {
		// Adds three sprites; the list itself is not built here, so listLayout stays null until
		// showList() runs.
		super(1, 3);
		this.a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		n = new FixedBackground(Textures.foodBackground);
		this.a(n);
		leftPanel = SpriteManager.getInstance().getCurtainLeft();
		rightPanel = SpriteManager.getInstance().getCurtainRight();
		backButton = SpriteManager.getInstance().getDial();
		backButton.setReleaseCallBack(new FoodListBackCallback(this));
		this.a(leftPanel);
		this.a(rightPanel);
		this.a(backButton);
	}
	
	/**
	 * The adapter and layout are created once; later calls only move the selection.
	 */
	private void setupList(int index) {
		if (listLayout == null) {
			adapter = new FoodListAdapter(MainActivity.instance, MainActivity.foodList,
				R.layout.dish_item,
				new int[] { R.id.dish_name, R.id.dish_slight_taste, R.id.dish_salty_taste, R.id.dish_spicy_taste });
			listLayout = MainActivity.instance.getLayoutInflater().inflate(R.layout.dish_list, null);
			ListView listView = listLayout.findViewById(R.id.dish_list_view);
			listView.setOnItemClickListener(this);
			listView.setOnItemSelectedListener(new FoodListItemSelectListener(this, listView));
			listView.setAdapter(adapter);
		}
		// -1 means keep the current selection. Any other index is highlighted and scrolled to sit
		// (displayHeight - 100) / 2 from the top; with displayHeight 800 that is 350.
		if (-1 != index) {
			adapter.setSelectedPosition(index);
			adapter.notifyDataSetChanged();
			ListView listView = listLayout.findViewById(R.id.dish_list_view);
			listView.setSelectionFromTop(index, (MainActivity.displayHeight -
					100) / 2);
		}
	}

	public FoodListScene showList(int selectedIndex) {
		// Fetches the three sprites from SpriteManager again before the list is set up, and
		// returns this for chaining.
		leftPanel = SpriteManager.getInstance().getCurtainLeft();
		rightPanel = SpriteManager.getInstance().getCurtainRight();
		backButton = SpriteManager.getInstance().getDial();
		setupList(selectedIndex);
		return this;
	}

	@Override
	public void a() {
	}

	@Override
	public void b() {}

	@Override
	public void c() {
		// The left curtain targets minus a quarter of Textures.curtainLeft.e(), and the right one
		// screenWidth minus three quarters of Textures.curtainRight.e(); with e() 200 that is -50
		// and screenWidth - 150.
		if (leftPanel != null)
			leftPanel.a(0 - (Textures.curtainLeft.e() * 1 / 4), 0, 300);
		if (rightPanel != null)
			rightPanel.a(MainActivity.screenWidth - (Textures.curtainRight.e() * 3 / 4), 0, 300);
		if (backButton != null)
			backButton.a(SpriteManager.listBackButtonX, SpriteManager.listBackButtonY, 300);
		// The list view is added only if showList() has built it.
		if (listLayout != null)
			MainActivity.instance.i().addView(listLayout);
	}

	@Override
	public void d() {}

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

	@Override
	protected void g() {
		super.g();
		r.i().removeAllViews();
	}
	
    /** Callback of listview */
    @Override
    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // The adapter's selection is stored before the views are cleared, so it is still marked
        // when the list is shown again.
        adapter.setSelectedPosition(position);
        r.i().removeAllViews();
        r.a(ScenesFactory.getInstance().getFoodItemScene(position));
        MediaPlayerUtil.play(MainActivity.instance, 3);
    }
}
