/*
 * Starts one 427 by 240 game with no settings file, loads the mod, and checks the 1.21 build
 * through drawn pixels, screen widgets and the saved JSON. The shared config is reset before each
 * test, and drawn turns a frame into a string of painted positions so that whole shapes can be
 * compared. Tests cover the defaults written at start, the crosshair's colours, dot, inversion and
 * styles, hiding in third person and for spectators, and the key and Mod Menu entry returning to
 * the screen they opened over.
 */
package dev.crosshair.crosshairtweaks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.GsonBuilder;
import com.terraformersmc.modmenu.gui.ModsScreen;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.config.CrosshairStyle;
import dev.crosshair.crosshairtweaks.gui.CrosshairConfigScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.KeyBase;
import standin.Pixels;
import standin.Player;
import standin.WidgetBase;

/** What the 1.21 part does once the stand-in game has loaded it in a 427 by 240 window. */
class InGameTest {
    private static final Path CONFIG = Path.of("config", "crosshairtweaks.json");
    private static class_310 game;
    private static String writtenAtStart;

    @BeforeAll
    static void start() throws IOException {
        // Removing the file first makes start-up take the path that writes the defaults, which is
        // read back once the mods have loaded.
        Files.deleteIfExists(CONFIG);
        game = new class_310(427, 240);
        Player.loadMods();
        writtenAtStart = Files.readString(CONFIG);
    }

    @BeforeEach
    void reset() {
        CrosshairConfig.INSTANCE = new CrosshairConfig();
        game.method_1507(null);
        game.field_1690.method_31043(class_5498.field_26664);
        game.field_1761.method_2907(class_1934.field_9215);
    }

    static Pixels frame() {
        Pixels pixels = new Pixels(427, 240);
        game.frame(pixels);
        return pixels;
    }

    /** Where anything was drawn. */
    static String drawn(Pixels pixels) {
        StringBuilder where = new StringBuilder();
        // Lists the row-major index y * 427 + x of every painted pixel, so (217, 120) appears as
        // 51457 and an empty frame gives the empty string.
        for (int i = 0; i < 427 * 240; i++) {
            if (pixels.get(i % 427, i / 427) != 0) where.append(i).append(' ');
        }
        return where.toString();
    }

    @Test
    void aMissingSettingsFileIsWrittenWithTheDefaultsAtStart() {
        // Passes only if the mod writes with Gson pretty printing and the config's own field
        // order.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new CrosshairConfig()), writtenAtStart);
    }

    @Test
    void theHudDrawsTheConfiguredCrosshairAtTheScreenCentre() {
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        Pixels pixels = frame();
        // The default cross around (213, 120): the right arm starts at 217, outlined one pixel wide.
        assertEquals(0xFF00FF00, pixels.get(217, 120));
        assertEquals(0xA0000000, pixels.get(216, 120));
        assertEquals(0, pixels.get(213, 120));
        c.showDot = true;
        c.colorR = 255;
        c.colorG = 0;
        c.colorA = 128;
        // Red 255, green 0, blue left at its default 0 and alpha 128 pack into 0x80FF0000 at the
        // centre pixel.
        assertEquals(0x80FF0000, frame().get(213, 120));
        c.invert = true;
        pixels = frame();
        // Inverting an empty pixel gives 0xFF000000 | ~0 & 0xFFFFFF, which is opaque white, and
        // the inverted cross has no outline at 216.
        assertEquals(0xFFFFFFFF, pixels.get(217, 120));
        assertEquals(0, pixels.get(216, 120));
        Set<String> shapes = new HashSet<>();
        for (CrosshairStyle style : CrosshairStyle.values()) {
            c.style = style;
            shapes.add(drawn(frame()));
        }
        // Each of the seven styles must paint a different set of pixels.
        assertEquals(7, shapes.size());
        c.enabled = false;
        assertEquals("", drawn(frame()));
    }

    @Test
    void asInTheGameTheHudShowsNoCrosshairInThirdPersonOrToASpectator() {
        game.camera();
        assertEquals("", drawn(frame()));
        game.camera();
        game.camera();
        game.spectator();
        assertEquals("", drawn(frame()));
        game.spectator();
        assertEquals(0xFF00FF00, frame().get(217, 120));
    }

    @Test
    void theUnboundKeyOpensTheSettingsOverTheScreenOpenAtThatMoment() {
        assertEquals("Open settings [Crosshair Tweaks]: unbound", KeyBase.REGISTERED.get(0).describe());
        ModsScreen open = new ModsScreen();
        game.method_1507(open);
        Player.key(game);
        assertInstanceOf(CrosshairConfigScreen.class, game.field_1755);
        game.esc();
        // Esc goes back to the very screen that was open when the key was pressed, not merely one
        // of the same class.
        assertSame(open, game.field_1755);
    }

    /**
     * Same order as slider widgets 5 to 14.
     */
    static int[] sliders(CrosshairConfig c) {
        return new int[]{c.thickness, c.length, c.gap, c.dotSize, c.scale, c.outlineThickness,
                c.colorR, c.colorG, c.colorB, c.colorA};
    }

    @Test
    void theSettingsScreenEditsTheConfigLiveAndDoneSavesIt() throws IOException {
        Player.key(game);
        List<WidgetBase> widgets = game.field_1755.widgets;
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        Pixels pixels = frame();
        assertEquals(0xFFFFA000, pixels.get(187, 14));
        assertEquals(0xFF00FF00, pixels.get(217, 34));
        for (int i : new int[]{0, 2, 3, 4}) widgets.get(i).press();
        // The defaults true, false, false, true each flip.
        assertEquals(List.of(false, true, true, false), List.of(c.enabled, c.showDot, c.invert, c.outline));
        assertEquals("Enabled: No", widgets.get(0).message.getString());
        StringBuilder styles = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            widgets.get(1).press();
            styles.append(widgets.get(1).message.getString()).append(", ");
        }
        // Seven presses from the default Cross run through every style and end back on Cross.
        assertEquals("Style: Dot, Style: Circle, Style: Square, Style: X, Style: Heart, Style: Arrow, Style: Cross, ",
                styles.toString());
        for (int i = 5; i < 15; i++) widgets.get(i).drag(1);
        // Fully right gives each slider's maximum.
        assertArrayEquals(new int[]{10, 30, 30, 10, 8, 5, 255, 255, 255, 255}, sliders(c));
        for (int i = 5; i < 15; i++) widgets.get(i).drag(0);
        // Fully left gives the minima: 1 for thickness, dot size, scale and outline thickness, but
        // 0 for length, gap and the colours.
        assertArrayEquals(new int[]{1, 0, 0, 1, 1, 1, 0, 0, 0, 0}, sliders(c));
        widgets.get(7).drag(0.52);
        // 0.52 of the gap range 0 to 30 is 15.6, which is shown rounded to 16.
        assertEquals("Gap: 16", widgets.get(7).message.getString());
        widgets.get(15).press();
        assertNull(game.field_1755);
        // Done writes the edited config, so the file must match its pretty-printed JSON.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(c), Files.readString(CONFIG));
    }

    @Test
    void modMenusEntryOpensTheSettingsOverTheModList() {
        game.mods();
        assertInstanceOf(CrosshairConfigScreen.class, game.field_1755);
        game.esc();
        // The Mod Menu entry hands the mod list in as parent, so Esc returns to it.
        assertInstanceOf(ModsScreen.class, game.field_1755);
    }
}
