// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    /**
     * This stub gives no food properties, unlike Minecraft's raw meats.
     */
    public static final Item PORKCHOP = new Item(new Item.Properties());
    public static final Item BEEF = new Item(new Item.Properties());
    public static final Item SALMON = new Item(new Item.Properties());
    public static final Item COD = new Item(new Item.Properties());
    public static final Item ROTTEN_FLESH = new Item(new Item.Properties());
}
