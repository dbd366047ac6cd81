/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon.background;

import com.stickycoding.rokon.Texture;

/** A texture that fills the screen behind every layer. */
public class FixedBackground {
	public final Texture texture;

	public FixedBackground(Texture texture) {
		this.texture = texture;
	}
}
