// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biomes {
    public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("plains"));
    public static final ResourceKey<Biome> DESERT = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("desert"));
}
