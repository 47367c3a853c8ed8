// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Plain instances placed in no registry, unlike Minecraft's registered blocks.
     */
    public static final Block AIR = new Block(Properties.of());
    public static final Block WATER = new Block(Properties.of());
    public static final Block SAND = new Block(Properties.of());
    public static final Block RED_SAND = new Block(Properties.of());
    public static final Block CACTUS = new Block(Properties.of());
    public static final Block GRASS_BLOCK = new Block(Properties.of());
}
