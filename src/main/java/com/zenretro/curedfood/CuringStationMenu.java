/*
 * Defines the container menu for the curing station, pairing the station's three slots with the
 * player's inventory. The output slot refuses placed items. Four synced ints drive a progress bar
 * scaled to 24 units and a salt gauge scaled to 14. Shift-clicks route stacks between the station
 * and the player by item type.
 */
package com.zenretro.curedfood;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 input, 1 salt, 2 output, then the player's 36; data as CuringStationBlockEntity gives it.
 */
public class CuringStationMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    public CuringStationMenu(int containerId, Inventory playerInventory) {
        // This is the client form: an empty three-slot container and four zeroed data values,
        // which the data slots added below keep in step with the server's copies.
        this(containerId, playerInventory, new SimpleContainer(3), new SimpleContainerData(4));
    }

    public CuringStationMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenus.CURING_STATION_MENU.get(), containerId);
        this.container = container;
        this.data = data;

        // Salt left of its gauge, input left of the progress track, output right of it.
        addSlot(new Slot(container, 0, 58, 36));
        addSlot(new Slot(container, 1, 26, 36));
        // Players can take from the output but never put anything in it, and quickMoveStack never
        // targets index 2.
        addSlot(new Slot(container, 2, 112, 36) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        // Adds menu slots 3 to 38, where 3 to 29 are the main inventory and 30 to 38 the hotbar;
        // quickMoveStack's range from 3 to slots.size() covers exactly these.
        addStandardInventorySlots(playerInventory, 8, 84);
        addDataSlots(data);
    }

    public boolean isCuring() {
        return data.get(0) > 0;
    }

    public int getScaledProgress() {
        // Value 0 over value 1, scaled to 24; for example, 50 of 100 gives 50 * 24 / 100 = 12.
        // Multiplying before dividing keeps integer division from flooring to 0, and a zero total
        // returns 0 rather than dividing by zero.
        return data.get(1) == 0 ? 0 : data.get(0) * 24 / data.get(1);
    }

    public boolean hasSaltTimeRemaining() {
        return data.get(2) > 0;
    }

    public int getScaledSaltTime() {
        // Same scaling with 14 for values 2 and 3; for example, 150 of 300 gives 150 * 14 / 300 =
        // 7.
        return data.get(3) == 0 ? 0 : data.get(2) * 14 / data.get(3);
    }

    // Station stacks go to the player's slots, raw salt to the salt slot, the rest to the input.
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Station slots go to the player's slots searched from the end, so hotbar slot 8 fills
        // first. Raw salt may go only to slot 1, and any other item only to slot 0.
        boolean moved = index < 3 ? moveItemStackTo(stack, 3, slots.size(), true)
                : stack.getItem() == CuredFood.RAW_SALT.get() ? moveItemStackTo(stack, 1, 2, false)
                : moveItemStackTo(stack, 0, 1, false);
        // When nothing fit, returning EMPTY tells the caller to stop repeating the move.
        if (!moved) {
            return ItemStack.EMPTY;
        }

        // moveItemStackTo shrank the stack in place, so an emptied stack is swapped for EMPTY and
        // a leftover is written back.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
