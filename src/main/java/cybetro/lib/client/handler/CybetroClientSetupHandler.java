/*
 * Collects client-side registrations in three static maps and one fixed key binding, then hands
 * them to loader-specific registries through the four small callback interfaces. Entries are put
 * into the maps beforehand. Each register method walks its map only once, at the moment it is
 * called, so anything added afterwards is not forwarded. Entity and particle keys are suppliers,
 * and get() is called on them only while forwarding, so the types can be created later than the
 * map entry.
 */
package cybetro.lib.client.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_304;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_702;

import cybetro.lib.init.KeyBindingInit;

public class CybetroClientSetupHandler {

    /**
     * Keyed by layer location; a second put with an equal key replaces the earlier definition.
     */
    public static final Map<class_5601, Supplier<class_5607>> MODELS_MAP = new HashMap<>();
    public static final Map<Supplier<? extends class_1299<? extends class_1297>>, class_5617<? extends class_1297>> RENDERERS_MAP = new HashMap<>();
    public static final Map<Supplier<? extends class_2396<? extends class_2394>>, class_702.class_4091<? extends class_2394>> PARTICLES_MAP = new HashMap<>();

    public static void registerEntityRenderers(EntityRendererRegistry registry) {
        // type.get() runs here, so each supplied entity type must already exist when renderers are
        // registered.
        RENDERERS_MAP.forEach((type, provider) -> registry.register(type.get(), provider));
    }

    public static void registerParticles(ParticleProviderRegistry registry) {
        PARTICLES_MAP.forEach((type, provider) -> registry.register(type.get(), provider));
    }

    public static void registerKeyMappings(KeyMappingsRegistry registry) {
        registry.register(KeyBindingInit.EJECT);
    }

    public static void registerLayerDefinitions(LayerDefinitionsRegistry registry) {
        MODELS_MAP.forEach(registry::register);
    }

    public interface EntityRendererRegistry {
        void register(class_1299<? extends class_1297> type, class_5617 provider);
    }

    public interface ParticleProviderRegistry {
        void register(class_2396 type, class_702.class_4091<? extends class_2394> provider);
    }

    public interface KeyMappingsRegistry {
        void register(class_304 keyMapping);
    }

    public interface LayerDefinitionsRegistry {
        void register(class_5601 layerLocation, Supplier<class_5607> layerDefinition);
    }
}
