/*
 * Holds JUnit tests that load the mod through StandInLoader and then check registrations, creative
 * tabs, food values, the salt flats region and salt pool placement. They also cover the curing
 * station's use, ticking, breaking, saving, shift-clicks and screen bars. Each test gets its own
 * server-side Level with a station at (0, 64, 0). Helpers fill the station's three slots, tick a
 * level and read back the three slot counts.
 */
package com.zenretro.curedfood;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.*;
import terrablender.api.*;

class CuredFoodTest {
    private final StandInLoader loader = StandInLoader.load(CuredFood.class);
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Level level = new Level(false);
    /**
     * This field must come after pos and level, because place reads pos and is given level. The
     * result is the entity the Level built when the block was set.
     */
    private final CuringStationBlockEntity station = place(level);

    @Test
    void registersAndFillsTabs() {
        String blocks = "salt_block, salt_sand, salt_deposite, deepslate_salt_deposite, curing_station";
        String foods = "cured_pork, cured_beef, cured_salmon, cured_cod, cured_rotten_flesh";
        // Stripping the mod namespace lets entries compare as bare paths. The first group holds
        // each registry's key set in order, and the second holds each tab's item ids.
        assertEquals("[[" + blocks + "], [" + blocks + ", raw_salt, " + foods + "], [salt_pool], [curing_station], [curing_station]]"
                + "[[salt_block, salt_deposite, deepslate_salt_deposite], [curing_station], [" + foods + "], [raw_salt]]",
                (loader.registries.values().stream().map(Map::keySet).toList() + "" + loader.tabs.values().stream()
                        .map(tab -> tab.stream().map(loader::idOf).toList()).toList()).replace("curedfood:", ""));
    }

    @Test
    void foodValues() {
        for (var food : List.of(CuredFood.CURED_PORK, CuredFood.CURED_BEEF, CuredFood.CURED_SALMON, CuredFood.CURED_COD)) {
            assertEquals(new FoodProperties(8, 6.0F, false), food.get().getFood());
        }
        assertEquals(new FoodProperties(4, 0.8F, false), CuredFood.CURED_ROTTEN_FLESH.get().getFood());
    }

    @Test
    void saltFlatsReplaceTheDesertOnSand() {
        Region region = Regions.get(RegionType.OVERWORLD).get(0);
        List<Object> mapped = new ArrayList<>(List.of(region.getWeight()));
        // Keeps only the biome from each mapped climate point. The registry is passed as null
        // because SaltFlatsRegion.addBiomes never reads it.
        region.addBiomes(null, point -> mapped.add(point.getSecond()));
        mapped.add(SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.OVERWORLD, biome -> null).apply(ModBiomes.SALT_FLATS));
        // Expects weight 1, then the copied layout's plains, then salt flats in the desert's
        // place, then sand as the surface block the salt flats' rule gives.
        assertEquals(List.of(1, Biomes.PLAINS, ModBiomes.SALT_FLATS, Blocks.SAND.defaultBlockState()), mapped);
    }

    /** The block east of the pool's water, on ground at y 63 raised at (1, 64..top, 0). */
    private static Block pool(Block ground, boolean placed, int top) {
        Level level = new Level(false);
        // Lays 625 = 25 * 25 ground blocks at y 63, with x and z from -12 to 12, around the
        // feature origin.
        for (int i = 0; i < 625; i++) {
            level.setBlock(new BlockPos(i % 25 - 12, 63, i / 25 - 12), ground.defaultBlockState(), 2);
        }
        // A top of 63 adds nothing here, while 64 or 65 raises one or two blocks at x 1.
        for (int y = 64; y <= top; y++) {
            level.setBlock(new BlockPos(1, y, 0), ground.defaultBlockState(), 2);
        }
        // Seed 7 makes placement repeatable from run to run.
        assertEquals(placed, CuredFood.SALT_POOL.get().place(new FeaturePlaceContext<>(level, RandomSource.create(7), new BlockPos(0, 64, 0), null)));
        int x = 0;
        // Walks east along z 0 over the pool's water, checking for salt below and air above each
        // block. If nothing was placed, x stays 0 and the ground there is returned.
        while (level.getBlockState(new BlockPos(x, 63, 0)).is(Blocks.WATER)) {
            assertTrue(level.getBlockState(new BlockPos(x, 62, 0)).is(CuredFood.SALT_BLOCK.get()) && level.isEmptyBlock(new BlockPos(x++, 64, 0)));
        }
        return level.getBlockState(new BlockPos(x, 63, 0)).getBlock();
    }

    @Test
    void saltPoolOnlyOnFlatSand() {
        // A one-block bump still yields a pool rimmed with salt sand, a two-block bump prevents
        // it, and grass never gets one.
        assertEquals(CuredFood.SALT_SAND.get(), pool(Blocks.SAND, true, 64));
        assertEquals(Blocks.SAND, pool(Blocks.SAND, false, 65));
        assertEquals(Blocks.GRASS_BLOCK, pool(Blocks.GRASS_BLOCK, false, 63));
    }

    private CuringStationBlockEntity place(Level level) {
        level.setBlock(pos, CuredFood.CURING_STATION.get().defaultBlockState(), 3);
        return (CuringStationBlockEntity) level.getBlockEntity(pos);
    }

    private void fill(Item input, int inputs, int salt, Item output) {
        station.getInventory().setItem(0, new ItemStack(input, inputs));
        station.getInventory().setItem(1, new ItemStack(CuredFood.RAW_SALT.get(), salt));
        // Passing AIR here leaves the output slot empty.
        station.getInventory().setItem(2, new ItemStack(output));
    }

    private List<Integer> tick(Level level, int ticks) {
        // Calling with zero ticks only reads the counts.
        for (int i = 0; i < ticks; i++) {
            level.tickBlockEntities();
        }
        // The entity is looked up in the given level, so this also works for a station loaded into
        // another level.
        Container slots = ((CuringStationBlockEntity) level.getBlockEntity(pos)).getInventory();
        return List.of(slots.getItem(0).getCount(), slots.getItem(1).getCount(), slots.getItem(2).getCount());
    }

    @Test
    void stationUseTickAndBreak() {
        Player player = new Player();
        var state = level.getBlockState(pos);
        ((CuringStationBlock) state.getBlock()).useWithoutItem(state, level, pos, player, null);
        assertInstanceOf(CuringStationMenu.class, player.containerMenu);
        // A client-side level gets no ticker.
        assertNull(((EntityBlock) state.getBlock()).getTicker(new Level(true), state, ModBlockEntities.CURING_STATION.get()));
        fill(Items.PORKCHOP, 2, 1, Items.AIR);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // Breaking drops the input and salt stacks, while the empty output drops nothing.
        assertEquals(List.of(2, 1), level.drops.stream().map(ItemStack::getCount).toList());
    }

    @Test
    void curing() {
        fill(Items.PORKCHOP, 4, 1, Items.AIR);
        // One salt covers three 100-tick cures. The first pork and the salt leave on the first
        // tick, outputs arrive at ticks 100, 200 and 300, and the fourth pork stays because no
        // salt is left.
        assertEquals(List.of(3, 0, 0), tick(level, 99));
        assertEquals(List.of(3, 0, 1), tick(level, 1));
        assertEquals(List.of(1, 0, 3), tick(level, 300));
        assertEquals(CuredFood.CURED_PORK.get(), station.getInventory().getItem(2).getItem());
        // With no salt, no cure starts.
        fill(Items.PORKCHOP, 1, 0, Items.AIR);
        assertEquals(List.of(1, 0, 0), tick(level, 100));
        // Cured pork is not a curing input, so neither it nor the salt is used.
        fill(CuredFood.CURED_PORK.get(), 1, 1, Items.AIR);
        assertEquals(List.of(1, 1, 0), tick(level, 100));
        // A full output slot holding another item keeps the finished cure back until the slot is
        // emptied, and the cure then lands on the next tick.
        fill(Items.PORKCHOP, 1, 1, Items.BEEF);
        assertEquals(List.of(0, 0, 1), tick(level, 150));
        station.getInventory().setItem(2, ItemStack.EMPTY);
        assertEquals(List.of(0, 0, 1), tick(level, 1));
    }

    @Test
    void saveAndLoadMidCure() {
        fill(Items.PORKCHOP, 4, 1, Items.AIR);
        tick(level, 40);
        MapValueStorage saved = new MapValueStorage();
        station.saveWithoutMetadata(saved);
        // Emptying the live input after the save makes the checks below fail if the saved data
        // shares its stack.
        station.getInventory().getItem(0).shrink(3);
        Level other = new Level(false);
        place(other).loadWithComponents(saved);
        // Since 40 + 59 = 99, nothing is out yet. After 301 more ticks, at 400 in all, the counts
        // match the curing test, so both progress and salt time survived the reload.
        assertEquals(List.of(3, 0, 0), tick(other, 59));
        assertEquals(List.of(1, 0, 3), tick(other, 301));
    }

    @Test
    void shiftClick() {
        Player player = new Player();
        player.openMenu(station);
        player.getInventory().setItem(0, new ItemStack(CuredFood.RAW_SALT.get(), 5));
        player.getInventory().setItem(9, new ItemStack(Items.PORKCHOP, 3));
        station.getInventory().setItem(2, new ItemStack(CuredFood.CURED_PORK.get(), 2));
        // Menu slot 30 is hotbar slot 0, 3 the first inventory slot, 38 hotbar slot 8.
        for (int slot : new int[]{30, 3, 2}) {
            player.containerMenu.quickMoveStack(player, slot);
        }
        // The salt went to the salt slot, the pork to the input, and the cured pork went to hotbar
        // slot 8, the first slot the reverse search reaches.
        assertEquals(List.of(3, 5, 0), tick(level, 0));
        assertEquals(CuredFood.CURED_PORK.get(), player.getInventory().getItem(8).getItem());
        assertFalse(player.containerMenu.slots.get(2).mayPlace(new ItemStack(Items.BEEF)));
    }

    /** The screen's pixels at the bars' ends, once its menu has the values. */
    private List<Integer> render(int... synced) {
        var screen = loader.openScreen(ModMenus.CURING_STATION_MENU.get(), new Inventory(), null);
        for (int i = 0; i < 4; i++) {
            screen.getMenu().setData(i, synced[i]);
        }
        screen.init(176, 166);
        BufferedImage image = new BufferedImage(176, 166, BufferedImage.TYPE_INT_ARGB);
        screen.render(new GuiGraphics(image), 0, 0, 0);
        // Samples one pixel on each side of where each bar should end.
        return List.of(image.getRGB(91, 38), image.getRGB(92, 38), image.getRGB(49, 45), image.getRGB(49, 44));
    }

    @Test
    void screenBars() {
        // At 50 of 100 the bar is 12 units long, and at 150 of 300 the gauge is 7; each pair of
        // samples shows the bar's colour and then the backdrop's.
        assertEquals(List.of(0xFFFFB13B, 0xFF3F3320, 0xFFE8E1C8, 0xFF3F3320), render(50, 100, 150, 300));
        // With zero progress and zero salt time neither bar is drawn, so all four pixels share one
        // colour.
        assertEquals(Collections.nCopies(4, 0xFFC6C6C6), render(0, 100, 0, 300));
    }
}
