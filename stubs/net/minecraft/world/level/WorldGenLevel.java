// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public interface WorldGenLevel {
    BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos);
    BlockState getBlockState(BlockPos pos);
    boolean isEmptyBlock(BlockPos pos);
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
