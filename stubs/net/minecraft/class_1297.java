// Stands in for Minecraft's Entity: only riding is kept.
package net.minecraft;

public class class_1297 {
	private class_1297 vehicle;

	public boolean method_5765() {
		return vehicle != null;
	}

	/**
	 * Always succeeds; Minecraft's can refuse.
	 */
	public boolean method_5804(class_1297 entity) {
		vehicle = entity;
		return true;
	}

	public void method_5848() {
		vehicle = null;
	}
}
