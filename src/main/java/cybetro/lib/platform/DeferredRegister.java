/*
 * Queues entry suppliers under one namespace and adds them all at once to the game registry a key
 * names, found through the root registry. Values are first created when register() runs; the
 * lookups handed out before that give the registered value only afterwards.
 */
package cybetro.lib.platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Queues entries under one mod id; register() puts them into the game registry that the key
 * names, and the returned suppliers resolve to the registered values.
 */
public class DeferredRegister<T> {
    private final String modid;
    private final class_5321<? extends class_2378<T>> registryKey;
    /**
     * Keeps queue order; queuing an id twice replaces its supplier in its first place.
     */
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modid, class_5321<? extends class_2378<T>> registryKey) {
        this.modid = modid;
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(String modid, class_5321<? extends class_2378<T>> registryKey) {
        return new DeferredRegister<>(modid, registryKey);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> Supplier<R> register(String id, Supplier<? extends R> supplier) {
        entries.put(id, supplier);
        // Looks the id up on every get instead of keeping the value.
        return () -> (R) registry().method_10223(new class_2960(modid, id));
    }

    public void register() {
        entries.forEach((id, supplier) -> class_2378.method_10230(registry(), new class_2960(modid, id), supplier.get()));
    }

    @SuppressWarnings("unchecked")
    private class_2378<T> registry() {
        return (class_2378<T>) class_7923.field_41167.method_10223(registryKey.method_29177());
    }
}
