// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;
import com.mojang.serialization.*;

public interface ValueInput {
    int getIntOr(String key, int defaultValue);
    <T> Optional<T> read(String key, Codec<T> codec);
}
