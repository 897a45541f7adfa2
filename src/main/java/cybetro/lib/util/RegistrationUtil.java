/*
 * Registers entities and particles through DeferredRegister. In the same call it queues their
 * attributes, renderers, layer definitions and particle providers in the setup handlers' shared
 * static maps. Those map entries are forwarded only when the handlers' register methods run, so
 * these helpers must be called before that point. The suppliers returned are the same objects used
 * as map keys.
 */
package cybetro.lib.util;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_5132;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_702;
import net.minecraft.class_7924;

import cybetro.lib.client.handler.CybetroClientSetupHandler;
import cybetro.lib.handler.CybetroCommonSetupHandler;
import cybetro.lib.platform.DeferredRegister;

public class RegistrationUtil {
    public static <T extends class_1297> Supplier<class_1299<T>> registerEntity(String modid, String key, Supplier<? extends class_1299<T>> entityType, class_5617<T> renderer,
                                                                                class_5601 modelLayerLocation, Supplier<class_5607> layerDefinition) {
        // Each call builds its own DeferredRegister for class_7924.field_41266 and calls
        // register() right after adding the one entry, so no register object is shared between
        // entities.
        DeferredRegister<class_1299<?>> entityTypes = DeferredRegister.create(modid, class_7924.field_41266);
        Supplier<class_1299<T>> entityTypeRegister = entityTypes.register(key, entityType);
        entityTypes.register();

        registerLayerDefinition(modelLayerLocation, layerDefinition);
        registerEntityRenderer(entityTypeRegister, renderer);
        return entityTypeRegister;
    }

    public static <T extends class_1309> Supplier<class_1299<T>> registerLivingEntity(String modid, String key, Supplier<? extends class_1299<T>> entityType, Supplier<class_5132.class_5133> attributes,
                                                                                      class_5617<T> renderer, class_5601 modelLayerLocation, Supplier<class_5607> layerDefinition) {
        DeferredRegister<class_1299<?>> entityTypes = DeferredRegister.create(modid, class_7924.field_41266);
        Supplier<class_1299<T>> entityTypeRegister = entityTypes.register(key, entityType);
        entityTypes.register();

        // Attributes are queued only in this living-entity variant; registerEntity skips this
        // step.
        registerEntityAttribute(entityTypeRegister, attributes);
        registerLayerDefinition(modelLayerLocation, layerDefinition);
        registerEntityRenderer(entityTypeRegister, renderer);
        return entityTypeRegister;
    }

    public static <T extends class_2394, P extends class_2396<T>> Supplier<P> registerParticle(String modid, String key, Supplier<P> particle, class_702.class_4091<T> provider) {
        DeferredRegister<class_2396<?>> particleTypes = DeferredRegister.create(modid, class_7924.field_41210);
        Supplier<P> particleTypeRegister = particleTypes.register(key, particle);
        particleTypes.register();

        // The four-argument overload registers the type, then calls the two-argument overload
        // below with the returned supplier.
        registerParticle(particleTypeRegister, provider);
        return particleTypeRegister;
    }

    public static <T extends class_1309> void registerEntityAttribute(Supplier<class_1299<T>> type, Supplier<class_5132.class_5133> attributes) {
        // Keyed by the supplier object; a repeated put with the same supplier replaces its earlier
        // attributes.
        CybetroCommonSetupHandler.ATTRIBUTES_MAP.put(type, attributes);
    }

    public static void registerLayerDefinition(class_5601 modelLayerLocation, Supplier<class_5607> layerDefinition) {
        CybetroClientSetupHandler.MODELS_MAP.put(modelLayerLocation, layerDefinition);
    }

    /**
     * Any entity type is accepted here, not only living ones; the shared T ties renderer and type
     * together at compile time only.
     */
    public static <T extends class_1297> void registerEntityRenderer(Supplier<class_1299<T>> type, class_5617<T> renderer) {
        CybetroClientSetupHandler.RENDERERS_MAP.put(type, renderer);
    }

    public static <T extends class_2394, P extends class_2396<T>> void registerParticle(Supplier<P> particle, class_702.class_4091<T> provider) {
        CybetroClientSetupHandler.PARTICLES_MAP.put(particle, provider);
    }
}
