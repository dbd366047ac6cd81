/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

/** Anything a scene layer holds; aZ is its y. */
public class GameObject {
	public float aZ;

	/** Moves the object down by dy (up when negative). */
	public void e(float dy) {
		aZ += dy;
	}
}
