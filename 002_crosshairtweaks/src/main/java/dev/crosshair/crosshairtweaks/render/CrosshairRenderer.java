/*
 * Builds the crosshair as a list of axis-aligned rectangles, each stored as {x1, y1, x2, y2}, and
 * then draws them. The style decides which builder adds rectangles: a parametric cross, a square
 * ring, or one of four 7-column glyph bitmaps. Then an optional dot is added. The whole list is
 * drawn in one of two ways: through the inverting fill with no outline, or as expanded outline
 * rectangles followed by coloured fills.
 */
package dev.crosshair.crosshairtweaks.render;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.config.CrosshairStyle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/** Draws the HUD crosshair into a {@link class_332} GUI graphics context. */
public final class CrosshairRenderer {
    /**
     * Only static methods are offered, so the class cannot be instantiated.
     */
    private CrosshairRenderer() { }

    /* Bitmap glyphs, 'X' = filled pixel. */
    private static final String[] CIRCLE = {
        "..XXX..",
        ".X...X.",
        "X.....X",
        "X.....X",
        "X.....X",
        ".X...X.",
        "..XXX.."
    };
    private static final String[] X_ANGLED = {
        "X.....X",
        ".X...X.",
        "..X.X..",
        ".......",
        "..X.X..",
        ".X...X.",
        "X.....X"
    };
    private static final String[] HEART = {
        ".XX.XX.",
        "XXXXXXX",
        "XXXXXXX",
        ".XXXXX.",
        "..XXX..",
        "...X..."
    };
    private static final String[] ARROW = {
        "...X...",
        "..X.X..",
        ".X...X.",
        "X.....X"
    };

    /**
     * Reads the shared config instance and draws nothing when it is disabled. The overload below
     * skips that check, so callers can draw at any centre even while disabled.
     */
    public static void render(class_332 graphics) {
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        if (!c.enabled) return;

        class_310 mc = class_310.method_1551();
        // Integer halving rounds down, so an odd dimension of 101 gives a centre of 50.
        int cx = mc.method_22683().method_4486() / 2;
        int cy = mc.method_22683().method_4502() / 2;

        render(graphics, cx, cy, c);
    }

    /** Draws the crosshair shape centered at {@code (cx, cy)} using the supplied config. */
    public static void render(class_332 graphics, int cx, int cy, CrosshairConfig c) {
        List<int[]> rects = new ArrayList<>();

        // DOT and any style not listed add nothing here, so the dot below is their only shape.
        switch (c.style) {
            case CROSS -> addCross(rects, cx, cy, c);
            case CIRCLE -> addBitmap(rects, CIRCLE, cx, cy, c.scale, false);
            case X_ANGLED -> addBitmap(rects, X_ANGLED, cx, cy, c.scale, false);
            case HEART -> addBitmap(rects, HEART, cx, cy, c.scale, false);
            case ARROW -> addBitmap(rects, ARROW, cx, cy, c.scale, true);
            case SQUARE -> addSquare(rects, cx, cy, c);
            default -> { }
        }

        /* Dot shows for DOT style, or when the override toggle is on. */
        if (c.style == CrosshairStyle.DOT || c.showDot) {
            addDot(rects, cx, cy, c.dotSize);
        }

        /* Invert mode: draw the shape with the inverting pipeline, no outline. */
        if (c.invert) {
            // Returns early, so colour, outline colour and outline thickness are ignored in invert
            // mode.
            for (int[] r : rects) fillInverted(graphics, r[0], r[1], r[2], r[3]);
            return;
        }

        int color = c.packedColor();
        int outline = c.packedOutline();

        // Every outline is drawn before any fill. This keeps one rectangle's outline from covering
        // a neighbour's coloured pixels, because each outline rectangle is the shape grown by ot
        // on all four sides.
        if (c.outline) {
            int ot = c.outlineThickness;
            for (int[] r : rects) fill(graphics, r[0] - ot, r[1] - ot, r[2] + ot, r[3] + ot, outline);
        }
        for (int[] r : rects) fill(graphics, r[0], r[1], r[2], r[3], color);
    }

    /* ------- shape builders ------- */

    private static void addCross(List<int[]> rects, int cx, int cy, CrosshairConfig c) {
        int t = c.thickness, g = c.gap, l = c.length;
        // A zero or negative length adds no arms, leaving only the dot if it is enabled.
        if (l <= 0) return;
        // Split the thickness around the center; an odd extra pixel goes right/bottom.
        int tLo = t / 2, tHi = t - tLo;
        int xL = cx - tLo, xR = cx + tHi;
        int yT = cy - tLo, yB = cy + tHi;
        rects.add(new int[]{xL - g - l, yT, xL - g, yB}); // left
        rects.add(new int[]{xR + g, yT, xR + g + l, yB}); // right
        rects.add(new int[]{xL, yT - g - l, xR, yT - g}); // top
        rects.add(new int[]{xL, yB + g, xR, yB + g + l}); // bottom
    }

    /** Square ring, 6x6 cells with a 1-cell-thick border. */
    private static void addSquare(List<int[]> rects, int cx, int cy, CrosshairConfig c) {
        // With scale 2, half is 6, giving a 12-pixel box with a 2-pixel border. The corner cells
        // are covered by two rectangles each.
        int s = c.scale;
        int half = 3 * s; // outer half-extent
        int line = s;     // border thickness
        rects.add(new int[]{cx - half, cy - half, cx + half, cy - half + line});         // top
        rects.add(new int[]{cx - half, cy + half - line, cx + half, cy + half});         // bottom
        rects.add(new int[]{cx - half, cy - half, cx - half + line, cy + half});         // left
        rects.add(new int[]{cx + half - line, cy - half, cx + half, cy + half});         // right
    }

    private static void addDot(List<int[]> rects, int cx, int cy, int size) {
        // For odd sizes the extra pixel falls right and down. Size 3 at cx=100 spans 99 to 102,
        // and size 4 spans 98 to 102.
        int half = size / 2;
        rects.add(new int[]{cx - half, cy - half, cx - half + size, cy - half + size});
    }

    private static void addBitmap(List<int[]> rects, String[] bitmap, int cx, int cy, int scale, boolean topAtCenter) {
        int rows = bitmap.length;
        // The width comes from the first row, so the bitmap needs at least one row, and every row
        // must be that long.
        int cols = bitmap[0].length();
        int originX = cx - (cols * scale) / 2;
        // ARROW sets topAtCenter, so its apex row starts at cy instead of being centred
        // vertically. With CIRCLE at scale 2, 14 pixels wide, originX is cx-7.
        int originY = topAtCenter ? cy : cy - (rows * scale) / 2;
        for (int y = 0; y < rows; y++) {
            String row = bitmap[y];
            for (int x = 0; x < cols; x++) {
                if (row.charAt(x) != 'X') continue;
                int px = originX + x * scale;
                int py = originY + y * scale;
                rects.add(new int[]{px, py, px + scale, py + scale});
            }
        }
    }

    /* ------- GUI primitives ------- */

    private static void fill(class_332 graphics, int x1, int y1, int x2, int y2, int argb) {
        graphics.method_25294(x1, y1, x2, y2, argb);
    }

    private static void fillInverted(class_332 graphics, int x1, int y1, int x2, int y2) {
        // The colour is fixed at opaque white, and the pipeline constant decides how the fill
        // blends with what is beneath.
        graphics.method_48196(class_10799.field_61068, x1, y1, x2, y2, 0xFFFFFFFF);
    }
}
