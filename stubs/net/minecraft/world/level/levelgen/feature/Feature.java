// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public abstract class Feature<FC> {
    /**
     * The codec is dropped here, while Minecraft's Feature keeps it.
     */
    public Feature(com.mojang.serialization.Codec<FC> codec) { }
    public abstract boolean place(FeaturePlaceContext<FC> context);
}
