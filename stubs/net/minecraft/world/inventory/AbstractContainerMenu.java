// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private ContainerData data;

    /**
     * Both arguments are ignored here, while Minecraft keeps the type for getType.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public void setData(int id, int value) { data.set(id, value); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    protected void addStandardInventorySlots(Container inventory, int x, int y) {
        for (int slot = 9; slot < 45; slot++) {
            addSlot(new Slot(inventory, slot % 36, x + slot % 9 * 18, slot < 36 ? y + (slot / 9 - 1) * 18 : y + 58));
        }
    }

    /** Merges into matching stacks first, then fills empty slots. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.getItem();
                int count = Math.min(stack.getCount(), stack.getMaxStackSize() - target.getCount());
                if (count > 0 && (pass == 0 ? ItemStack.isSameItemSameComponents(stack, target) : target.isEmpty() && slot.mayPlace(stack))) {
                    slot.set(new ItemStack(stack.getItem(), target.getCount() + count));
                    stack.shrink(count);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
