// Stands in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(new class_2960("minecraft", "entity_type"));
	public static final class_5321<class_2378<class_2396<?>>> field_41210 = class_5321.method_29180(new class_2960("minecraft", "particle_type"));
}
