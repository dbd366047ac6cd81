/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import java.util.ArrayList;
import java.util.List;

/** Groups textures for one upload. */
public class TextureAtlas {
	final List<Texture> textures = new ArrayList<Texture>();

	public void a(Texture texture) {
		textures.add(texture);
	}

	/** Finishes the atlas; without a GPU there is nothing to upload. */
	public void a() {
	}
}
