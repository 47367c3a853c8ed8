// Stand-in for Minecraft: a rule gives a biome's surface, or null.
package net.minecraft.world.level.levelgen;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class SurfaceRules {
    /**
     * Tests only the biome key, unlike Minecraft's conditions, which look at the surface context.
     */
    public interface ConditionSource extends Predicate<ResourceKey<Biome>> { }
    public interface RuleSource extends Function<ResourceKey<Biome>, BlockState> { }

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return List.of(biomes)::contains; }
    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return biome -> condition.test(biome) ? rule.apply(biome) : null; }
    public static RuleSource state(BlockState state) { return biome -> state; }
}
