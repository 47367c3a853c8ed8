// Stand-in for NeoForge: fills the loader's registry.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Map<Identifier, Object> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Map<Identifier, Object> registry) { this.registryKey = registryKey; this.registry = registry; }

    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Identifier name, Supplier<T> valueSupplier) {
        // A repeated name overwrites the earlier object here, whereas Minecraft's registry rejects
        // it.
        if (registryKey.equals(this.registryKey)) registry.put(name, valueSupplier.get());
    }
}
