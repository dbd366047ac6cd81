/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

/** A ring that shows progress as the angle it has swept. */
public class ProgressTimer extends GameObject {
	public float angle;
	public boolean started;

	public ProgressTimer(float x, float y, float width, float height) {
		aZ = y;
	}

	public void a(float angle) {
		this.angle = angle;
	}

	public void c() {
		started = true;
	}
}
