// Stand-in for the game's renderer: a pixel grid of the window's size that can be read back.
package standin;

import java.util.function.IntUnaryOperator;

public final class Pixels {
    public final int width;
    public final int height;
    private final int[] argb;

    public Pixels(int width, int height) {
        this.width = width;
        this.height = height;
        this.argb = new int[width * height];
    }

    /** The ARGB colour at (x, y); 0 where nothing was drawn or outside the grid. */
    public int get(int x, int y) {
        return x < 0 || y < 0 || x >= width || y >= height ? 0 : argb[y * width + x];
    }

    /** Paints x1 <= x < x2, y1 <= y < y2; the colour replaces what was there. */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        paint(x1, y1, x2, y2, old -> color);
    }

    /** Inverts the colour under the rectangle, so that nothing drawn turns opaque white. */
    public void invert(int x1, int y1, int x2, int y2) {
        paint(x1, y1, x2, y2, old -> 0xFF000000 | ~old & 0xFFFFFF);
    }

    /** The game's own crosshair: an inverted plus, 9 pixels across, at the centre. */
    public void drawGameCrosshair() {
        int cx = width / 2;
        int cy = height / 2;
        invert(cx - 4, cy, cx + 5, cy + 1);
        invert(cx, cy - 4, cx + 1, cy);
        invert(cx, cy + 1, cx + 1, cy + 5);
    }

    private void paint(int x1, int y1, int x2, int y2, IntUnaryOperator color) {
        for (int y = Math.max(y1, 0); y < Math.min(y2, height); y++) {
            for (int x = Math.max(x1, 0); x < Math.min(x2, width); x++) {
                argb[y * width + x] = color.applyAsInt(argb[y * width + x]);
            }
        }
    }
}
