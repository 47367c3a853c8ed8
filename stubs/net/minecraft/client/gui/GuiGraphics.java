// Stand-in for Minecraft: draws onto a BufferedImage, textures from the classpath.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
import com.mojang.blaze3d.pipeline.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage target) { graphics = target.createGraphics(); }

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * This stub ignores the pipeline and texture size; Minecraft uses them to choose shaders and
     * scale UVs.
     */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
            graphics.drawImage(ImageIO.read(in), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
