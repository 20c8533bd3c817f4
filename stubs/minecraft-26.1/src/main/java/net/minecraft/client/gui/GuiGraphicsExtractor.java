// Stand-in for the game's GUI graphics, drawing onto a pixel grid; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.RenderPipelines;

import standin.Pixels;

public class GuiGraphicsExtractor {
    public final Pixels pixels;

    public GuiGraphicsExtractor(Pixels pixels) {
        this.pixels = pixels;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        pixels.fill(x1, y1, x2, y2, color);
    }

    /** Fills through a pipeline: the only one here inverts what is under it. */
    public void fill(RenderPipelines pipeline, int x1, int y1, int x2, int y2, int color) {
        pixels.invert(x1, y1, x2, y2);
    }
}
