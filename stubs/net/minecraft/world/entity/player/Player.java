// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class Player {
    private final Inventory inventory = new Inventory();
    private int containerCounter;
    public AbstractContainerMenu containerMenu;

    public Inventory getInventory() { return inventory; }

    public OptionalInt openMenu(MenuProvider provider) {
        // The menu opens at once, with no packet sent to the client.
        containerMenu = provider.createMenu(++containerCounter, inventory, this);
        return OptionalInt.of(containerCounter);
    }
}
