// Stand-in for the game's GUI graphics (intermediary class_332), drawing onto a pixel grid; not the real game.
package net.minecraft;

import standin.Pixels;

public class class_332 {
    public final Pixels pixels;

    public class_332(Pixels pixels) {
        this.pixels = pixels;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        pixels.fill(x1, y1, x2, y2, color);
    }

    /** Fills through a pipeline: the only one here inverts what is under it. */
    public void method_48196(class_10799 pipeline, int x1, int y1, int x2, int y2, int color) {
        pixels.invert(x1, y1, x2, y2);
    }
}
