// Stands in for Minecraft's Text, literal or translatable; LANGUAGE for the loaded language files.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;

	private class_2561(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public String getString() {
		if (args == null) return text;
		Object[] values = Arrays.stream(args).map(arg -> arg instanceof class_2561 t ? t.getString() : arg).toArray();
		// Fills arguments with String.format; Minecraft parses only %s and %n$s itself.
		return String.format(LANGUAGE.getOrDefault(text, text), values);
	}
}
