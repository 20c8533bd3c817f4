/*
 * Turns the crosshair settings into a list of axis-aligned rectangles, then fills them.
 * render(graphics) finds the scaled screen centre and hands off to the overload, which picks a
 * shape builder by style, appends the dot, and draws the list one of two ways: through the invert
 * pipeline, or as an outline pass followed by a colour pass. The settings screen calls the
 * overload directly with its preview position.
 */
package dev.crosshair.crosshairtweaks.render;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.config.CrosshairStyle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;

/** Draws the crosshair as filled rectangles, so every style can be outlined or inverted. */
public final class CrosshairRenderer {
    private CrosshairRenderer() {}

    /**
     * Bitmaps are read cell by cell: 'X' is a filled scale-by-scale cell and any other character
     * is empty; every row must be as long as the first.
     */
    private static final String[] CIRCLE = {
            "..XXX..",
            ".X...X.",
            "X.....X",
            "X.....X",
            "X.....X",
            ".X...X.",
            "..XXX..",
    };
    private static final String[] X_ANGLED = {
            "X.....X",
            ".X...X.",
            "..X.X..",
            ".......",
            "..X.X..",
            ".X...X.",
            "X.....X",
    };
    private static final String[] HEART = {
            ".XX.XX.",
            "XXXXXXX",
            "XXXXXXX",
            ".XXXXX.",
            "..XXX..",
            "...X...",
    };
    /**
     * Drawn with topAtCenter, so its top row starts at the centre line instead of being centred
     * vertically.
     */
    private static final String[] ARROW = {
            "...X...",
            "..X.X..",
            ".X...X.",
            "X.....X",
    };

    public static void render(GuiGraphicsExtractor graphics) {
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        // Disabled skips everything, the dot included.
        if (!c.enabled) return;

        Minecraft mc = Minecraft.getInstance();
        int cx = mc.getWindow().getGuiScaledWidth() / 2;
        // Integer halving: a scaled width of 427 puts cx at 213.
        int cy = mc.getWindow().getGuiScaledHeight() / 2;
        render(graphics, cx, cy, c);
    }

    /** Draws the configured crosshair centered at (cx, cy). The in-game render
     *  passes the screen center; the settings screen passes its preview position. */
    public static void render(GuiGraphicsExtractor graphics, int cx, int cy, CrosshairConfig c) {
        List<int[]> rects = new ArrayList<>(); // minX, minY, maxX, maxY
        switch (c.style) {
            case CROSS -> addCross(rects, cx, cy, c);
            case CIRCLE -> addBitmap(rects, CIRCLE, cx, cy, c.scale, false);
            case X_ANGLED -> addBitmap(rects, X_ANGLED, cx, cy, c.scale, false);
            case HEART -> addBitmap(rects, HEART, cx, cy, c.scale, false);
            case ARROW -> addBitmap(rects, ARROW, cx, cy, c.scale, true);
            case SQUARE -> addSquare(rects, cx, cy, c);
            // DOT lands here and adds nothing; the line below draws its dot.
            default -> { /* dot only */ }
        }
        if (c.style == CrosshairStyle.DOT || c.showDot) addDot(rects, cx, cy, c.dotSize);

        if (c.invert) {
            // Inverted mode ignores colour and outline and returns before them.
            for (int[] r : rects) fillInverted(graphics, r[0], r[1], r[2], r[3]);
            return;
        }
        int color = c.packedColor();
        int outline = c.packedOutline();
        if (c.outline) {
            int ot = c.outlineThickness;
            // Each rectangle grows by ot on every side, so x 97 to 99 with ot 1 becomes 96 to 100;
            // all outlines go down before any colour, so one piece's outline never covers a
            // neighbour's colour.
            for (int[] r : rects) fill(graphics, r[0] - ot, r[1] - ot, r[2] + ot, r[3] + ot, outline);
        }
        for (int[] r : rects) fill(graphics, r[0], r[1], r[2], r[3], color);
    }

    private static void addCross(List<int[]> rects, int cx, int cy, CrosshairConfig c) {
        int t = c.thickness;
        int g = c.gap;
        int l = c.length;
        // Length 0, the slider minimum, leaves the cross with no arms.
        if (l <= 0) return;
        // Split the thickness so both halves always add up to t, even for odd values.
        int tLo = t / 2; // smaller half on the left/top
        int tHi = t - tLo; // larger half on the right/bottom for odd values
        int xL = cx - tLo;
        int xR = cx + tHi;
        int yT = cy - tLo;
        int yB = cy + tHi;
        // Worked example at cx 100 with t 3, g 2, l 5: tLo 1 and tHi 2 give a band from x 99 to
        // 102; the left arm spans 92 to 97 and the right arm 104 to 109, each 5 long and 2 clear
        // of the band.
        rects.add(new int[]{xL - g - l, yT, xL - g, yB});   // left
        rects.add(new int[]{xR + g, yT, xR + g + l, yB});   // right
        rects.add(new int[]{xL, yT - g - l, xR, yT - g});   // top
        rects.add(new int[]{xL, yB + g, xR, yB + g + l});   // bottom
    }

    private static void addSquare(List<int[]> rects, int cx, int cy, CrosshairConfig c) {
        int s = c.scale;
        // Hollow square 6*scale across with walls scale thick; at scale 2 it is a 12-pixel box
        // with 2-pixel walls, and each corner is covered by two rectangles.
        int half = 3 * s;
        int line = s;
        rects.add(new int[]{cx - half, cy - half, cx + half, cy - half + line});         // top
        rects.add(new int[]{cx - half, cy + half - line, cx + half, cy + half});         // bottom
        rects.add(new int[]{cx - half, cy - half, cx - half + line, cy + half});         // left
        rects.add(new int[]{cx + half - line, cy - half, cx + half, cy + half});         // right
    }

    private static void addDot(List<int[]> rects, int cx, int cy, int size) {
        // Size 3 gives half 1 and covers cx-1 to cx+2; with odd sizes the extra pixel falls to the
        // right and below.
        int half = size / 2;
        rects.add(new int[]{cx - half, cy - half, cx - half + size, cy - half + size});
    }

    private static void addBitmap(List<int[]> rects, String[] bitmap, int cx, int cy, int scale, boolean topAtCenter) {
        int rows = bitmap.length;
        int cols = bitmap[0].length();
        // Centres horizontally: 7 columns at scale 2 span 14 pixels, so the origin is cx - 7.
        int originX = cx - (cols * scale) / 2;
        // HEART at scale 2 is 12 pixels tall, so it starts at cy - 6.
        int originY = topAtCenter ? cy : cy - (rows * scale) / 2;
        for (int y = 0; y < rows; y++) {
            String row = bitmap[y];
            for (int x = 0; x < cols; x++) {
                if (row.charAt(x) == 'X') {
                    int px = originX + x * scale;
                    int py = originY + y * scale;
                    rects.add(new int[]{px, py, px + scale, py + scale});
                }
            }
        }
    }

    private static void fill(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int argb) {
        graphics.fill(x1, y1, x2, y2, argb);
    }

    private static void fillInverted(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2) {
        // The colour is fixed at opaque white, so the configured colour plays no part in inverted
        // mode.
        graphics.fill(RenderPipelines.GUI_INVERT, x1, y1, x2, y2, 0xFFFFFFFF);
    }
}
