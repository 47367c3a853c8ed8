// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.food.*;

public class Item {
    private final FoodProperties food;

    /**
     * Needs no item id here; Minecraft throws when the properties lack one.
     */
    public Item(Properties properties) { food = properties.food; }
    public FoodProperties getFood() { return food; }

    public static class Properties {
        private FoodProperties food;

        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
