package dev.crosshair.crosshairtweaks.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.config.CrosshairStyle;

import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import standin.Pixels;

class CrosshairRendererTest {
    private static Pixels draw(CrosshairConfig c) {
        c.outline = false;
        Pixels pixels = new Pixels(200, 200);
        CrosshairRenderer.render(new class_332(pixels), 100, 100, c);
        return pixels;
    }

    /** Row y from x `from` on: '#' where drawn. */
    private static String row(Pixels pixels, int y, int from, int to) {
        StringBuilder row = new StringBuilder();
        for (int x = from; x <= to; x++) row.append(pixels.get(x, y) == 0 ? '.' : '#');
        return row.toString();
    }

    @Test
    void crossArmsStartTheGapAwayFromTheBarsEdges() {
        CrosshairConfig c = new CrosshairConfig();
        c.thickness = 3;
        c.gap = 2;
        c.length = 5;
        Pixels pixels = draw(c);
        // xL 99 and xR 102: the left arm spans x 92..96, the right one 104..108, no dot between.
        assertEquals("..#####.......#####..", row(pixels, 100, 90, 110));
        // The top arm is 3 wide, one pixel left of the centre and two right of it.
        assertEquals("..###..", row(pixels, 94, 97, 103));
    }

    @Test
    void bitmapsAreCentredAndTheArrowHangsFromTheCentre() {
        CrosshairConfig c = new CrosshairConfig();
        c.style = CrosshairStyle.CIRCLE;
        Pixels pixels = draw(c);
        // 7 by 7 cells at scale 2 span x and y 93..106.
        assertEquals("..............", row(pixels, 92, 93, 106));
        assertEquals("....######....", row(pixels, 93, 93, 106));
        assertEquals("##..........##", row(pixels, 100, 93, 106));
        assertEquals("....######....", row(pixels, 106, 93, 106));
        c.style = CrosshairStyle.ARROW;
        pixels = draw(c);
        assertEquals("..............", row(pixels, 99, 93, 106));
        assertEquals("......##......", row(pixels, 100, 93, 106));
        assertEquals("##..........##", row(pixels, 107, 93, 106));
    }

    @Test
    void theDotStyleDrawsTheDotWhateverShowDotSays() {
        CrosshairConfig c = new CrosshairConfig();
        c.style = CrosshairStyle.DOT;
        c.showDot = false;
        c.dotSize = 3;
        assertEquals("..###..", row(draw(c), 100, 97, 103));
    }
}
