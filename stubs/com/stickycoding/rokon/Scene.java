/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import android.view.MotionEvent;

import com.stickycoding.rokon.background.FixedBackground;

/**
 * A screen of the game: a background and layers of objects, shown by an EngineActivity, which
 * calls the hooks below.
 */
public class Scene {
	public FixedBackground n;
	public Layer[] g;
	public int i;
	/** The activity that shows this scene; set each time it is shown. */
	public EngineActivity r;
	private Window window;

	public Scene(int layers, int perLayer) {
		i = layers;
		g = new Layer[layers];
		for (int k = 0; k < layers; k++)
			g[k] = new Layer();
	}

	public void a(Window window) {
		this.window = window;
	}

	public void a(FixedBackground background) {
		n = background;
	}

	public void a(GameObject object) {
		a(0, object);
	}

	public void a(int layer, GameObject object) {
		g[layer].add(object);
	}

	public Window l() {
		return window;
	}

	/** Each frame. */
	public void a() {
	}

	/** The activity pauses. */
	public void b() {
	}

	/** The scene is shown. */
	public void c() {
	}

	/** The activity resumes. */
	public void d() {
	}

	/** Back key up. */
	public void e() {
	}

	/** Back key down. */
	public void f() {
	}

	/** The scene is left. */
	protected void g() {
	}

	/** Touch down, in the Window's coordinates. */
	public void a(float x, float y, MotionEvent event, int pointer, int pointerCount) {
	}

	/** Touch move. */
	public void b(float x, float y, MotionEvent event, int pointer, int pointerCount) {
	}

	/** Touch up. */
	public void c(float x, float y, MotionEvent event, int pointer, int pointerCount) {
	}

	/** The topmost visible, touchable sprite under the point, or null. */
	Sprite spriteAt(float x, float y) {
		for (int l = i - 1; l >= 0; l--)
			for (int k = g[l].a() - 1; k >= 0; k--) {
				GameObject object = g[l].a(k);
				if (object instanceof Sprite && ((Sprite) object).isUnder(x, y))
					return (Sprite) object;
			}
		return null;
	}
}
