/*
 * Registers the curing station's block entity type. Its factory is CuringStationBlockEntity's
 * constructor, and CURING_STATION is its only valid block.
 */
package com.zenretro.curedfood;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, CuredFood.MODID);

    /**
     * The block holder is read inside the supplier, after blocks are registered.
     * CuringStationBlockEntity's constructor reads this holder when a station entity is created.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CuringStationBlockEntity>> CURING_STATION =
            BLOCK_ENTITIES.register("curing_station",
                    () -> new BlockEntityType<>(
                            CuringStationBlockEntity::new,
                            false,
                            CuredFood.CURING_STATION.get()
                    )
            );
}
