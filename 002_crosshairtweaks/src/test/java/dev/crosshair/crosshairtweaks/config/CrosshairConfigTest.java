/*
 * Checks how loading the settings file treats out-of-range numbers, an unknown style and text that
 * is not JSON, by writing the file at the path the loader's config directory resolves to before
 * each load.
 */
package dev.crosshair.crosshairtweaks.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class CrosshairConfigTest {
    private static final Path FILE = Path.of("config", "crosshairtweaks.json");

    private static void write(String json) throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, json);
    }

    @Test
    void loadUsesTheFileClampedIntoRangeAndAnUnknownStyleBecomesCross() throws IOException {
        // Every number except colorB lies just outside its range: thickness 0 becomes 1, length 31
        // becomes 30 and colorA 300 becomes 255, while colorB 7 is kept.
        write("""
                {"enabled": false, "thickness": 0, "length": 31, "gap": -1, "dotSize": 11, "scale": 9,
                 "colorR": 256, "colorG": -1, "colorB": 7, "colorA": 300, "outlineA": -5,
                 "outlineThickness": 6, "style": "NONE"}""");
        CrosshairConfig.load();
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        assertFalse(c.enabled);
        assertEquals(CrosshairStyle.CROSS, c.style);
        assertArrayEquals(new int[]{1, 30, 0, 10, 8, 255, 0, 7, 255, 0, 5}, new int[]{c.thickness, c.length,
                c.gap, c.dotSize, c.scale, c.colorR, c.colorG, c.colorB, c.colorA, c.outlineA, c.outlineThickness});
    }

    @Test
    void anUnreadableFileKeepsTheSettings() throws IOException {
        CrosshairConfig before = CrosshairConfig.INSTANCE;
        write("{ not json");
        CrosshairConfig.load();
        // A failed parse leaves the current config object in place rather than swapping in
        // defaults.
        assertSame(before, CrosshairConfig.INSTANCE);
    }
}
