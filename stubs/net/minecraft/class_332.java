// Stands in for Minecraft's DrawContext: keeps the drawn texts instead of rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Returns x unchanged; Minecraft returns the end x.
	 */
	public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		drawn.add(text.getString());
		return x;
	}
}
