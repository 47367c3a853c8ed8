// Stand-in for TerraBlender.
package terrablender.api;

import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    private final Identifier name;
    private final int weight;

    public Region(Identifier name, RegionType type, int weight) { this.name = name; this.weight = weight; }

    public Identifier getName() { return name; }
    public int getWeight() { return weight; }
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) { }

    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper,
                                                     Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        // Only two points are given here, plains and desert, each swapped if it was replaced,
        // whereas TerraBlender passes the whole vanilla overworld layout.
        mapper.accept(Pair.of(new Climate.ParameterPoint(0.8F), builder.replacements.getOrDefault(Biomes.PLAINS, Biomes.PLAINS)));
        mapper.accept(Pair.of(new Climate.ParameterPoint(2.0F), builder.replacements.getOrDefault(Biomes.DESERT, Biomes.DESERT)));
    }
}
