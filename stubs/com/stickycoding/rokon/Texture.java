/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image in the app's assets; e() and f() are its width and height. */
public class Texture {
	private final int width, height;

	public Texture(String file) {
		try (InputStream in = EngineActivity.current.getAssets().open(file)) {
			Bitmap image = BitmapFactory.decodeStream(in);
			width = image.getWidth();
			height = image.getHeight();
		} catch (IOException e) {
			throw new IllegalArgumentException("No texture " + file, e);
		}
	}

	public int e() {
		return width;
	}

	public int f() {
		return height;
	}
}
