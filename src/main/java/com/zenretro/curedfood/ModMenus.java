/*
 * Registers the curing station's menu type. Its factory, CuringStationMenu::new, builds the menu
 * on the client when a menu of this type opens, and ClientEvents binds CuringStationScreen to this
 * same holder.
 */
package com.zenretro.curedfood;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, CuredFood.MODID);

    public static final DeferredHolder<MenuType<?>, MenuType<CuringStationMenu>> CURING_STATION_MENU =
            MENUS.register(
                    "curing_station",
                    () -> new MenuType<>(
                            CuringStationMenu::new,
                            FeatureFlags.DEFAULT_FLAGS
                    )
            );
}
