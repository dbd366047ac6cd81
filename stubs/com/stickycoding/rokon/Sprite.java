/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import android.view.MotionEvent;

/** A textured rectangle. With no renderer, timed moves and fades end at once. */
public class Sprite extends GameObject {
	float x, width, height;
	public Texture texture;
	public String name;
	public float rotation, alpha = 1;
	public boolean visible = true;
	boolean touchable;

	public Sprite(float x, float y, float width, float height) {
		this.x = x;
		aZ = y;
		this.width = width;
		this.height = height;
	}

	public void a(Texture texture) {
		this.texture = texture;
	}

	public void a(float x, float y) {
		this.x = x;
		aZ = y;
	}

	/** Moves to (x, y) over ms milliseconds. */
	public void a(float x, float y, int ms) {
		a(x, y);
	}

	/** Fades the alpha from one value to another over ms milliseconds. */
	public void a(float from, float to, int ms, int type) {
		alpha = to;
	}

	public void b(String name) {
		this.name = name;
	}

	public void c(float y) {
		aZ = y;
	}

	public float d() {
		return x;
	}

	public float e() {
		return aZ;
	}

	public float q() {
		return width;
	}

	public float r() {
		return height;
	}

	public void i(float height) {
		this.height = height;
	}

	public void f(float degrees) {
		rotation = degrees;
	}

	public void g(float degrees) {
		rotation += degrees;
	}

	public void g() {
		touchable = true;
	}

	public void h() {
		touchable = false;
	}

	public boolean i() {
		return touchable;
	}

	public void k() {
		visible = true;
	}

	public void j() {
		visible = false;
	}

	/** Touch down on this sprite, in the scene Window's coordinates. */
	public void a(float x, float y, MotionEvent event, int pointerId, int pointerIndex) {
	}

	/** Touch up on this sprite. */
	public void b(float x, float y, MotionEvent event, int pointerId, int pointerIndex) {
	}

	boolean isUnder(float px, float py) {
		return visible && touchable && px >= x && px < x + width && py >= aZ && py < aZ + height;
	}
}
