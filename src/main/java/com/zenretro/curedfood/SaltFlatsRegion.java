/*
 * Adds a weighted TerraBlender overworld region that copies the vanilla overworld biome layout.
 * Wherever that layout places desert, the mod's salt flats biome goes instead.
 */
package com.zenretro.curedfood;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class SaltFlatsRegion extends Region {

    public SaltFlatsRegion(int weight) {
        // The region id is the mod id with path overworld, and the weight comes from the caller.
        super(Identifier.fromNamespaceAndPath(CuredFood.MODID, "overworld"), RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        this.addModifiedVanillaOverworldBiomes(mapper, builder ->
                builder.replaceBiome(Biomes.DESERT, ModBiomes.SALT_FLATS)
        );
    }
}
