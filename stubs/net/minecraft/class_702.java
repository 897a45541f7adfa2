// Stands in for Minecraft's ParticleManager and its SpriteAwareFactory.
package net.minecraft;

public class class_702 {
	public interface class_4091<T extends class_2394> {
		class_707<T> create(class_4002 spriteProvider);
	}
}
