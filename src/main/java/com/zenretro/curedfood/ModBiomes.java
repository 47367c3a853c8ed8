/*
 * Holds only the biome key curedfood:salt_flats, which the surface rule in CuredFood matches to
 * lay sand. The private constructor prevents instances.
 */
package com.zenretro.curedfood;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class ModBiomes {
    public static final ResourceKey<Biome> SALT_FLATS =
            ResourceKey.create(
                    Registries.BIOME,
                    Identifier.fromNamespaceAndPath(
                            CuredFood.MODID,
                            "salt_flats"
                    )
            );

    private ModBiomes() {
    }
}
