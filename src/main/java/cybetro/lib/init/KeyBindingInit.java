package cybetro.lib.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.class_304;

public class KeyBindingInit {
    /** Makes the local player stop riding; see CybetroClientHandler. */
    public static final class_304 EJECT = new class_304("key.cybetrolib.eject", GLFW.GLFW_KEY_X, "key.categories.cybetrolib");
}
