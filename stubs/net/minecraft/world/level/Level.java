// Stand-in for Minecraft, also its WorldGenLevel: a block map the host ticks.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public class Level implements WorldGenLevel {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).is(Blocks.AIR); }

    /** Runs a replaced block entity's removal hook; an entity block gets a new one. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.preRemoveSideEffects(pos, getBlockState(pos));
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    /** The first free y above the column's highest block. */
    @Override
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        BlockPos top = new BlockPos(pos.getX(), 320, pos.getZ());
        while (top.getY() > -64 && isEmptyBlock(top.below())) top = top.below();
        return top;
    }

    /** One game tick, through the ticker each block gives for this level. */
    @SuppressWarnings("unchecked")
    public void tickBlockEntities() {
        Map.copyOf(blockEntities).forEach((pos, blockEntity) -> {
            BlockState state = getBlockState(pos);
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        });
    }
}
