// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration {
    public static final com.mojang.serialization.Codec<NoneFeatureConfiguration> CODEC = new com.mojang.serialization.Codec<>() { };
}
