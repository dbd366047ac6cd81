/*
 * Stand-in for the Rokon 2D engine (com.stickycoding.rokon), which no registry serves: a plain
 * model of its state with no drawing and no GL. Only the members that Pocket Kitchen calls.
 */
package com.stickycoding.rokon;

import java.util.ArrayList;
import java.util.List;

/** One layer of a scene: its objects, drawn and touched in the order they were added. */
public class Layer {
	private final List<GameObject> objects = new ArrayList<GameObject>();

	void add(GameObject object) {
		objects.add(object);
	}

	public int a() {
		return objects.size();
	}

	public GameObject a(int index) {
		return objects.get(index);
	}
}
