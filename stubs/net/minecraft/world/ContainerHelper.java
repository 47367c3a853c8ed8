// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) {
            // Each slot is stored under its own key, not inside Minecraft's single Items list.
            if (!items.get(slot).isEmpty()) output.store("Items." + slot, ItemStack.OPTIONAL_CODEC, items.get(slot));
        }
    }

    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) {
            items.set(slot, input.read("Items." + slot, ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY));
        }
    }
}
