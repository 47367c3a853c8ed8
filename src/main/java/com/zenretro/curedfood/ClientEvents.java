/*
 * Binds the curing station's menu type to CuringStationScreen on the client only, so that opening
 * a menu of that type shows this screen.
 */
package com.zenretro.curedfood;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = CuredFood.MODID, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(
                ModMenus.CURING_STATION_MENU.get(),
                CuringStationScreen::new
        );
    }
}
