// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
    private final int slot;
    private final Container container;

    /**
     * x and y are ignored here, unlike in Minecraft.
     */
    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }
    public boolean mayPlace(ItemStack stack) { return true; }
    public ItemStack getItem() { return container.getItem(slot); }
    public void set(ItemStack stack) { container.setItem(slot, stack); }
}
