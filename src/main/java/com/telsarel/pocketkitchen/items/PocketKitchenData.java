package com.telsarel.pocketkitchen.items;

import com.telsarel.pocketkitchen.R;

/**
 * The dishes. Every array holds one entry per dish, in the same order; a dish's index is its
 * place in MainActivity.foodList.
 */
public class PocketKitchenData {
	public static final String[] dishNames = { "Tomato and Egg", "Kung Pao Chicken",
			"Mapo Tofu", "Fried Rice" };
	public static final String[] dishLevels = { "Easy", "Medium", "Medium", "Easy" };
	/** The list rows' images. */
	public static final int[] dishPics = { R.drawable.dish_row0, R.drawable.dish_row1,
			R.drawable.dish_row2, R.drawable.dish_row3 };
	/** Asset images: the dish's picture. */
	public static final String[] foodNameFiles = { "dish0.png", "dish1.png", "dish2.png",
			"dish3.png" };
	/** Asset images: the dish's label. */
	public static final String[] foodPicFiles = { "label0.png", "label1.png", "label2.png",
			"label3.png" };
	public static final String[] dishCookingTips = {
			"Heat: scramble the eggs first and take them out, so they stay soft.",
			"Heat: fry the peppers in cool oil, so they turn fragrant and not burnt.",
			"Tofu: blanch it in salted water first, so it keeps its shape.",
			"Rice: use rice cooked the day before, so the grains stay apart." };
	/** Indices of the dishes marked as favourites. */
	public static int[] favoriteFoodIds = { 0, 2 };
	/** Each dish's three steps, one per page of its how-to. */
	public static final String[][] dishSteps = {
			{ "Beat four eggs with a pinch of salt.", "Scramble the eggs, then set them aside.",
					"Cook the tomatoes, add the eggs back." },
			{ "Marinate the diced chicken.", "Fry the peppers and peanuts.",
					"Stir-fry the chicken with the sauce." },
			{ "Blanch the tofu in salted water.", "Fry the bean paste and the minced pork.",
					"Simmer the tofu in the sauce." },
			{ "Beat two eggs.", "Fry the eggs with the rice.",
					"Season with soy sauce and spring onion." } };
	/** Each step's time, in minutes. */
	public static final int[][] dishStepMinutes = { { 1, 3, 5 }, { 15, 2, 4 }, { 2, 3, 8 },
			{ 1, 5, 2 } };
}
