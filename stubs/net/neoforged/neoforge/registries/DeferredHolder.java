// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    @Override public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key); }
    public Identifier getId() { return key.identifier(); }
    @SuppressWarnings("unchecked")
    R bind(R value) { this.value = (T) value; return value; }
}
