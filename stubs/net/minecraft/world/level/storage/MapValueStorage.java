// Stand-in for Minecraft's TagValueOutput/Input: stacks are stored as copies.
package net.minecraft.world.level.storage;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.world.item.*;

public class MapValueStorage implements ValueOutput, ValueInput {
    private final Map<String, Object> values = new HashMap<>();

    @Override public void putInt(String key, int value) { values.put(key, value); }
    /**
     * The codec is ignored and the object is kept as is, unlike Minecraft, which encodes the value
     * to NBT.
     */
    @Override public <T> void store(String key, Codec<T> codec, T value) { values.put(key, copy(value)); }
    @Override public int getIntOr(String key, int defaultValue) { return values.get(key) instanceof Integer value ? value : defaultValue; }
    @SuppressWarnings("unchecked")
    @Override public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) copy(values.get(key))); }
    private static Object copy(Object value) { return value instanceof ItemStack stack ? stack.copy() : value; }
}
