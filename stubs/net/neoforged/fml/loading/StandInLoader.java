// Stand-in for the NeoForge loader: loads a mod on the client and prints what it registered.
package net.neoforged.fml.loading;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import terrablender.api.*;

public final class StandInLoader {
    private static StandInLoader loaded;
    public final Map<ResourceKey<?>, Map<Identifier, Object>> registries = new LinkedHashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
    public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new HashMap<>();

    /** Loads the mod once, as the game does. */
    public static synchronized StandInLoader load(Class<?> mod) { return loaded != null ? loaded : (loaded = new StandInLoader(mod)); }

    private StandInLoader(Class<?> mod) {
        try {
            // log4j's plain logger, so the bus needs no logging implementation.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            // One bus carries every event here, unlike NeoForge, which keeps the game bus apart
            // from the mod bus.
            IEventBus bus = BusBuilder.builder().build();
            mod.getConstructor(IEventBus.class).newInstance(bus);
            Path classes = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
            // Only class files directly in the mod's package folder are scanned, whereas NeoForge
            // finds subscribers anywhere in the mod.
            for (Path file : Files.list(classes.resolve(mod.getPackageName().replace('.', '/'))).toList()) {
                Class<?> type = Class.forName(mod.getPackageName() + "." + file.getFileName().toString().replace(".class", ""));
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(mod.getAnnotation(Mod.class).value()) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    bus.register(type);
                }
            }
            // Only these five registries are filled, in this order, whereas NeoForge fires the
            // event for every registry.
            for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE, Registries.BLOCK_ENTITY_TYPE, Registries.MENU)) {
                bus.post(new RegisterEvent(key, registries.computeIfAbsent(key, k -> new LinkedHashMap<>())));
            }
            List<Runnable> work = new ArrayList<>();
            // Enqueued work is collected and then run right after the event on this thread, not
            // later on the main thread as in NeoForge.
            bus.post(new FMLCommonSetupEvent(work::add));
            work.forEach(Runnable::run);
            for (var tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.INGREDIENTS)) {
                bus.post(new BuildCreativeModeTabContentsEvent(tab, tabs.computeIfAbsent(tab, k -> new ArrayList<>())));
            }
            bus.post(new RegisterMenuScreensEvent(screens));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load " + mod, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <M extends AbstractContainerMenu> AbstractContainerScreen<M> openScreen(MenuType<M> type, Inventory inventory, Component title) {
        return ((MenuScreens.ScreenConstructor<M, ?>) screens.get(type)).create(type.create(1, inventory), inventory, title);
    }

    public Identifier idOf(Object entry) {
        return registries.values().stream().flatMap(ids -> ids.keySet().stream().filter(id -> ids.get(id) == entry)).findFirst().orElseThrow();
    }

    public static void main(String[] args) throws Exception {
        StandInLoader loader = load(Class.forName(args.length > 0 ? args[0] : "com.zenretro.curedfood.CuredFood"));
        loader.registries.forEach((key, entries) -> System.out.println(key.identifier() + ": " + entries.keySet()));
        loader.tabs.forEach((tab, items) -> System.out.println("tab " + tab.identifier() + ": " + items.stream().map(loader::idOf).toList()));
        for (Region region : Regions.get(RegionType.OVERWORLD)) {
            System.out.print("region " + region.getName() + ", weight " + region.getWeight() + ":");
            region.addBiomes(null, point -> System.out.print(" " + point.getFirst() + " -> " + point.getSecond().identifier()));
            System.out.println();
        }
        loader.screens.keySet().forEach(type -> System.out.println("screen for menu " + loader.idOf(type) + ": "
                + loader.openScreen(type, new Inventory(), Component.translatable("")).getClass().getName()));
    }
}
