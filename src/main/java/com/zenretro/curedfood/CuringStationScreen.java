/*
 * Draws the curing station GUI from a single 176×166 texture, then overlays two bars from the
 * menu's synced values: a horizontal curing bar while a cure runs and a vertical salt gauge while
 * salt time remains. render adds item tooltips after all the other drawing.
 */
package com.zenretro.curedfood;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class CuringStationScreen extends AbstractContainerScreen<CuringStationMenu> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath(
                    CuredFood.MODID,
                    "textures/gui/curing_station.png"
            );

    public CuringStationScreen(CuringStationMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);

        // These sizes match the texture dimensions passed to blit, so the whole image is drawn at
        // scale 1.
        this.imageWidth = 176;
        this.imageHeight = 166;
        // The player-inventory label is drawn at y 72.
        this.inventoryLabelY = 72;

        this.titleLabelX = 8;
        this.titleLabelY = 6;
    }

    @Override
    protected void renderBg(
            GuiGraphics graphics,
            float partialTick,
            int mouseX,
            int mouseY
    ) {
        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                TEXTURE,
                leftPos,
                topPos,
                0.0F,
                0.0F,
                imageWidth,
                imageHeight,
                176,
                166
        );

        if (menu.isCuring()) {
            int x = leftPos + 80;
            int y = topPos + 38;
            // The orange fill width comes from menu.getScaledProgress and is drawn over a
            // 24-pixel-wide dark track at the same position.
            int width = menu.getScaledProgress();

            graphics.fill(
                    x,
                    y,
                    x + 24,
                    y + 4,
                    0xFF3F3320
            );

            graphics.fill(
                    x,
                    y,
                    x + width,
                    y + 4,
                    0xFFFFB13B
            );
        }

        if (menu.hasSaltTimeRemaining()) {
            int x = leftPos + 48;
            int y = topPos + 38;
            int height = menu.getScaledSaltTime();

            graphics.fill(
                    x,
                    y,
                    x + 6,
                    y + 14,
                    0xFF3F3320
            );

            // The gauge fills upward from its bottom edge inside a 1-pixel border. A height of 7
            // fills rows y+7 to y+14 of the 14-pixel track.
            graphics.fill(
                    x + 1,
                    y + 14 - height,
                    x + 5,
                    y + 14,
                    0xFFE8E1C8
            );
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after super.render so they appear above the slots and bars.
        this.renderTooltip(graphics, mouseX, mouseY);
    }
}
