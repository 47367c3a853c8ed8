/*
 * Defines the curing station block, whose state lives in a CuringStationBlockEntity created for
 * each placement by newBlockEntity. Ticking is handed to that entity's static getTicker, and an
 * empty-handed use opens the entity as the player's menu.
 */
package com.zenretro.curedfood;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CuringStationBlock extends Block implements EntityBlock {

    public CuringStationBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CuringStationBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Delegating lets the entity side choose a ticker per level. The tests expect null on a
        // client level, so no ticking happens there.
        return CuringStationBlockEntity.getTicker(level, state, type);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu opens only on the server side. Both sides return SUCCESS, so the click counts
        // as handled either way.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CuringStationBlockEntity blockEntity) {
            player.openMenu(blockEntity);
        }
        return InteractionResult.SUCCESS;
    }
}
