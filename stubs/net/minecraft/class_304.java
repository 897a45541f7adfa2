// Stands in for Minecraft's KeyBinding: counts presses of its key code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<Integer, class_304> BY_CODE = new HashMap<>();
	private final int code;
	private int timesPressed;

	public class_304(String translationKey, int code, String category) {
		this.code = code;
		BY_CODE.put(code, this);
	}

	public static void method_1420(int code) {
		class_304 key = BY_CODE.get(code);
		if (key != null) key.timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	/**
	 * Casts the code to a char, where Minecraft names the bound key.
	 */
	public class_2561 method_16007() {
		return class_2561.method_43470(String.valueOf((char) code));
	}
}
