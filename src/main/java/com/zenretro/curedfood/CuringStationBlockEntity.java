/*
 * Runs the curing station on the server. Each tick it turns one raw meat or fish from slot 0 into
 * a cured item after 100 ticks and places it in slot 2. Salt comes from slot 1: one raw salt
 * becomes three uses, tracked in saltUsesRemaining. A finished item waits in pendingResult until
 * the output slot can take it. Progress, salt uses and the pending item are saved along with the
 * slots. The screen reads its values through the read-only ContainerData that createMenu passes to
 * CuringStationMenu.
 */
package com.zenretro.curedfood;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CuringStationBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Index 0 is progress, 1 is the 100-tick cure length, 2 is the salt time left in ticks, and 3
     * is the full span of one salt (3 × 100 = 300 ticks). Writes are ignored because every value
     * is computed from this entity's fields.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> MAX_PROGRESS;
                case 2 -> getSaltTimeRemaining();
                case 3 -> SALT_USES_PER_ITEM * MAX_PROGRESS;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
        }

        @Override
        public int getCount() {
            // Matches the four switch cases; any other index reads as 0.
            return 4;
        }
    };


    /**
     * Slot 0 holds the raw input, slot 1 the salt and slot 2 the output.
     */
    private final SimpleContainer inventory = new SimpleContainer(3);
    private int progress = 0;
    /**
     * Cures still left from the last raw salt consumed, before another one is taken from slot 1.
     */
    private int saltUsesRemaining = 0;
    /**
     * Empty means the station is idle. Non-empty means a cure is running or a finished item is
     * waiting for output space.
     */
    private ItemStack pendingResult = ItemStack.EMPTY;
    private static final int MAX_PROGRESS = 100;
    private static final int SALT_USES_PER_ITEM = 3;

    public CuringStationBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CURING_STATION.get(), pos, state);
    }

    public Container getInventory() {
        return inventory;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.curedfood.curing_station");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new CuringStationMenu(containerId, playerInventory, inventory, data);
    }

    // The block is going, so the three slots' contents drop where it stood.
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        Containers.dropContents(level, pos, getInventory());
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        ContainerHelper.loadAllItems(input, inventory.getItems());

        progress = input.getIntOr("Progress", 0);
        saltUsesRemaining = input.getIntOr("SaltUsesRemaining", 0);
        // A missing key gives EMPTY, which matches the save step that writes this key only for a
        // non-empty stack.
        pendingResult = input.read("PendingResult", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, inventory.getItems());

        output.putInt("Progress", progress);
        output.putInt("SaltUsesRemaining", saltUsesRemaining);

        if (!pendingResult.isEmpty()) {
            output.store("PendingResult", ItemStack.OPTIONAL_CODEC, pendingResult);
        }
    }

    /**
     * A new cure is started before progress is counted, so it gains its first point on the same
     * tick. A cure started on tick 1 therefore reaches 100 on its 100th tick.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, CuringStationBlockEntity blockEntity) {
        // getTicker already returns no ticker on the client. This check also covers direct calls
        // to the method.
        if (level.isClientSide()) {
            return;
        }

        if (blockEntity.pendingResult.isEmpty()) {
            blockEntity.tryStartCuring();
        }

        if (!blockEntity.pendingResult.isEmpty()) {
            blockEntity.progress++;

            // While the output is blocked, progress is reset to 100 each tick, so the next tick
            // goes to 101, passes this check again and retries the insert.
            if (blockEntity.progress >= MAX_PROGRESS) {
                if (blockEntity.tryInsertPendingResult()) {
                    blockEntity.pendingResult = ItemStack.EMPTY;
                    blockEntity.progress = 0;
                } else {
                    // Output is blocked, hold the completed item until there is space.
                    blockEntity.progress = MAX_PROGRESS;
                }
            }
        }

        // Marked changed on every server tick, even when idle, so the saved fields stay current.
        blockEntity.setChanged();
    }

    /**
     * The recipe is checked before the salt, so salt is never spent on an item that has no cured
     * form. Only one input item is used per cure.
     */
    private void tryStartCuring() {
        ItemStack input = inventory.getItem(0);
        ItemStack salt = inventory.getItem(1);

        Item resultItem = getResultItem(input);

        if (resultItem == null) {
            return;
        }

        if (!hasSaltUseAvailable(salt)) {
            return;
        }

        input.shrink(1);
        consumeSaltUse(salt);

        pendingResult = new ItemStack(resultItem);
        progress = 0;
    }

    private boolean hasSaltUseAvailable(ItemStack salt) {
        // Remaining uses count even when slot 1 is empty, so a station can finish its salt after
        // the stack has run out.
        return saltUsesRemaining > 0 || salt.getItem() == CuredFood.RAW_SALT.get();
    }

    /**
     * With 0 uses and five salt in slot 1, the stack drops to four and uses go 3, then 2. The next
     * two cures take uses 2 to 1 and 1 to 0 without touching slot 1.
     */
    private void consumeSaltUse(ItemStack salt) {
        if (saltUsesRemaining <= 0) {
            salt.shrink(1);
            saltUsesRemaining = SALT_USES_PER_ITEM;
        }

        saltUsesRemaining--;
    }

    private int getSaltTimeRemaining() {
        // With 2 uses left and a cure at progress 40, this gives 200 + (100 − 40) = 260 ticks out
        // of 300.
        int remainingTime = saltUsesRemaining * MAX_PROGRESS;

        if (!pendingResult.isEmpty()) {
            remainingTime += MAX_PROGRESS - progress;
        }

        return remainingTime;
    }

    private boolean tryInsertPendingResult() {
        ItemStack output = inventory.getItem(2);

        if (output.isEmpty()) {
            // The copy keeps the slot's stack a separate object from pendingResult.
            inventory.setItem(2, pendingResult.copy());
            return true;
        }

        // Each cure yields a single item, so the stack grows by one. A different item or a full
        // stack returns false and leaves the pending item in place.
        if (ItemStack.isSameItemSameComponents(output, pendingResult) && output.getCount() < output.getMaxStackSize()) {
            output.grow(1);
            return true;
        }

        return false;
    }

    /**
     * Returns null for any other item. An empty slot reads as air, so it also returns null.
     */
    private static Item getResultItem(ItemStack input) {
        if (input.getItem() == Items.PORKCHOP) {
            return CuredFood.CURED_PORK.get();
        }

        if (input.getItem() == Items.BEEF) {
            return CuredFood.CURED_BEEF.get();
        }

        if (input.getItem() == Items.SALMON) {
            return CuredFood.CURED_SALMON.get();
        }

        if (input.getItem() == Items.COD) {
            return CuredFood.CURED_COD.get();
        }

        if (input.getItem() == Items.ROTTEN_FLESH) {
            return CuredFood.CURED_ROTTEN_FLESH.get();
        }

        return null;
    }

    /**
     * No ticker runs on the client. The instanceof guard narrows the generic entity to this class
     * before tick is called.
     */
    public static <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        return level.isClientSide()
                ? null
                : (lvl, pos, st, blockEntity) -> {
            if (blockEntity instanceof CuringStationBlockEntity curingStation) {
                tick(lvl, pos, st, curingStation);
            }
        };
    }
}
