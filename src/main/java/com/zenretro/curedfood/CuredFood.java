/*
 * Registers the mod's blocks, items, food values and a world-generation feature through deferred
 * registers, then attaches those registers to the mod event bus in the constructor. Each public
 * static holder is filled only after its register is attached, so other classes call get() later
 * rather than when this class loads. Common setup adds a TerraBlender region and a surface rule
 * that lays sand in the salt flats biome. The creative-tab listener checks each tab key and adds
 * items to four vanilla tabs.
 */
package com.zenretro.curedfood;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

@Mod(CuredFood.MODID)
public class CuredFood {
    /**
     * Namespace for every register below and for the screen's texture path.
     */
    public static final String MODID = "curedfood";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Create the deferred registers
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(MODID);

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(MODID);

    /**
     * Hardness 1.5 with calcite sounds. The id salt_block is shared with SALT_BLOCK_ITEM, so that
     * item places this block.
     */
    public static final DeferredBlock<Block> SALT_BLOCK =
            BLOCKS.registerBlock("salt_block", Block::new,
                    BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.CALCITE));

    /**
     * At 0.6 this is the softest of the salt blocks, and it uses sand sounds.
     */
    public static final DeferredBlock<Block> SALT_SAND =
            BLOCKS.registerBlock("salt_sand", Block::new,
                    BlockBehaviour.Properties.of()
                            .strength(0.6F)
                            .sound(SoundType.SAND));

    /**
     * The deepslate variant below, at 3.0, is twice as hard as this stone variant at 1.5.
     */
    public static final DeferredBlock<Block> SALT_DEPOSITE =
            BLOCKS.registerBlock("salt_deposite", Block::new,
                    BlockBehaviour.Properties.of()
                            .strength(1.5F)
                            .sound(SoundType.CALCITE));

    public static final DeferredBlock<Block> DEEPSLATE_SALT_DEPOSITE =
            BLOCKS.registerBlock("deepslate_salt_deposite", Block::new,
                    BlockBehaviour.Properties.of()
                            .strength(3.0F)
                            .sound(SoundType.DEEPSLATE));

    /**
     * Built by CuringStationBlock. The block entity type in ModBlockEntities names this block as
     * its only valid block.
     */
    public static final DeferredBlock<Block> CURING_STATION =
            BLOCKS.registerBlock(
                    "curing_station",
                    CuringStationBlock::new,
                    BlockBehaviour.Properties.of()
                            .strength(2.5F)
                            .sound(SoundType.WOOD)
            );

    /**
     * Each block item reuses its block's id and takes the block holder, which is resolved only
     * when the registries fire.
     */
    public static final DeferredItem<BlockItem> SALT_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("salt_block", SALT_BLOCK);

    public static final DeferredItem<BlockItem> SALT_SAND_ITEM =
            ITEMS.registerSimpleBlockItem("salt_sand", SALT_SAND);

    public static final DeferredItem<BlockItem> SALT_DEPOSITE_ITEM =
            ITEMS.registerSimpleBlockItem("salt_deposite", SALT_DEPOSITE);

    public static final DeferredItem<BlockItem> DEEPSLATE_SALT_DEPOSITE_ITEM =
            ITEMS.registerSimpleBlockItem("deepslate_salt_deposite", DEEPSLATE_SALT_DEPOSITE);

    public static final DeferredItem<BlockItem> CURING_STATION_ITEM =
            ITEMS.registerSimpleBlockItem("curing_station",CURING_STATION);

    /**
     * The only item the curing station accepts as salt in slot 1, and each one supplies three
     * cures.
     */
    public static final DeferredItem<Item> RAW_SALT =
            ITEMS.registerSimpleItem("raw_salt", new Item.Properties());

    /**
     * Nutrition 8 with modifier 0.375 gives a saturation of 8 × 0.375 × 2 = 6.0.
     */
    public static final DeferredItem<Item> CURED_PORK =
            ITEMS.registerSimpleItem(
                    "cured_pork",
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(8)
                                    .saturationModifier(0.375f)
                                    .build()
                    )
            );

    /**
     * Beef, salmon and cod share the same food values as cured pork.
     */
    public static final DeferredItem<Item> CURED_BEEF =
            ITEMS.registerSimpleItem(
                    "cured_beef",
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(8)
                                    .saturationModifier(0.375f)
                                    .build()
                    )
            );

    public static final DeferredItem<Item> CURED_SALMON =
            ITEMS.registerSimpleItem(
                    "cured_salmon",
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(8)
                                    .saturationModifier(0.375f)
                                    .build()
                    )
            );

    public static final DeferredItem<Item> CURED_COD =
            ITEMS.registerSimpleItem(
                    "cured_cod",
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(8)
                                    .saturationModifier(0.375f)
                                    .build()
                    )
            );

    /**
     * Weaker food than the other cures: nutrition 4 with modifier 0.1 gives a saturation of 4 ×
     * 0.1 × 2 = 0.8.
     */
    public static final DeferredItem<Item> CURED_ROTTEN_FLESH =
            ITEMS.registerSimpleItem(
                    "cured_rotten_flesh",
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(4)
                                    .saturationModifier(0.1f)
                                    .build()
                    )
            );

    /**
     * Register for world-generation features, attached to the bus in the constructor like the
     * block and item registers.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, MODID);

    /**
     * Data files must reference the feature by the id salt_pool.
     */
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> SALT_POOL =
            FEATURES.register(
                    "salt_pool",
                    () -> new SaltPoolFeature(NoneFeatureConfiguration.CODEC)
            );

    /**
     * Every deferred register has to be attached to modEventBus here. A register that is never
     * attached leaves its holders empty, so any later get() on them fails.
     */
    public CuredFood(IEventBus modEventBus) {

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        FEATURES.register(modEventBus);
        // The block entity and menu registers live in their own classes but still depend on this
        // bus.
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);

        // Register the items to creative tabs
        modEventBus.addListener(this::addCreative);
        // Common setup runs after registration, so the biome key and surface rule can be installed
        // safely at that point.
        modEventBus.addListener(this::commonSetup);

    }

    /**
     * enqueueWork runs the lambda on the main thread, one task after another, rather than on the
     * parallel setup workers.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            Regions.register(new SaltFlatsRegion(1));
            // SaltPoolFeature places only on sand, and a new biome gets no desert sand by itself.
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MODID,
                    SurfaceRules.ifTrue(SurfaceRules.isBiome(ModBiomes.SALT_FLATS),
                            SurfaceRules.state(Blocks.SAND.defaultBlockState())));
        });
    }

    // Add the mod's items to the vanilla creative tabs
    private void addCreative(BuildCreativeModeTabContentsEvent event) {

        // The event fires once per tab, so each branch adds its items only when that tab is being
        // built.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(RAW_SALT.get());
        }

        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {

            // Items appear in the tab in the order they are accepted.
            event.accept(CURED_PORK.get());
            event.accept(CURED_BEEF.get());
            event.accept(CURED_SALMON.get());
            event.accept(CURED_COD.get());
            event.accept(CURED_ROTTEN_FLESH.get());
        }

        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {

            event.accept(SALT_BLOCK_ITEM.get());
            event.accept(SALT_DEPOSITE_ITEM.get());
            event.accept(DEEPSLATE_SALT_DEPOSITE_ITEM.get());
        }

        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(CURING_STATION_ITEM.get());
        }

    }
}
