// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected int imageWidth, imageHeight, titleLabelX, titleLabelY, inventoryLabelY, leftPos, topPos;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { this.menu = menu; }
    public T getMenu() { return menu; }
    public void init(int width, int height) { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
    /**
     * Only the background is drawn here, while Minecraft also draws slots, items and labels.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBg(graphics, partialTick, mouseX, mouseY); }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) { }
}
