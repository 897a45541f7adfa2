package cybetro.lib.client.handler;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

import cybetro.lib.init.KeyBindingInit;

public class CybetroClientHandler {

    /**
     * Every press of the eject key is used up; each makes the local player stop riding, if it
     * rides something.
     */
    public static void clientTick() {
        // A loop, not an if: all presses queued since the last tick are drained, even those that
        // eject nothing.
        while (KeyBindingInit.EJECT.method_1436()) {
            // Null when no player is loaded; the press is still used up.
            class_746 player = class_310.method_1551().field_1724;
            if (player != null && player.method_5765()) player.method_5848();
        }
    }

    /** While the local player rides something, hints which key ejects it. */
    public static void renderGui(class_332 guiGraphics) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 != null && minecraft.field_1724.method_5765()) {
            guiGraphics.method_27535(minecraft.field_1772,
                    class_2561.method_43469("hud.cybetrolib.eject", KeyBindingInit.EJECT.method_16007()), 10, 10, 0xFFFFFF);
        }
    }
}
