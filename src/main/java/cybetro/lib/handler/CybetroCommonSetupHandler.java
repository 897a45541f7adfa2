package cybetro.lib.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public class CybetroCommonSetupHandler {

    /** Filled by RegistrationUtil during setup. */
    public static final Map<Supplier<? extends class_1299<? extends class_1309>>, Supplier<class_5132.class_5133>> ATTRIBUTES_MAP = new HashMap<>();
}
