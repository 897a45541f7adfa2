package cybetro.lib.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public class CybetroCommonSetupHandler {

    /** Filled by RegistrationUtil during setup and replayed by registerEntityAttributes. */
    public static final Map<Supplier<? extends class_1299<? extends class_1309>>, Supplier<class_5132.class_5133>> ATTRIBUTES_MAP = new HashMap<>();

    public static void registerEntityAttributes(EntityAttributesRegistry registry) {
        // Both suppliers are called only here, so each entity type must already be registered;
        // HashMap iteration gives no set order among entries.
        ATTRIBUTES_MAP.forEach((type, attributes) -> registry.register(type.get(), attributes.get()));
    }

    /** Loader-neutral callback shape; the Fabric entrypoint passes its own registry method in. */
    public interface EntityAttributesRegistry {
        void register(class_1299<? extends class_1309> type, class_5132.class_5133 attributes);
    }
}
