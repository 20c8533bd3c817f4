/*
 * Starts one 427 by 240 game for the whole class with a settings file that selects the heart
 * style, loads the mod through its client entrypoint, and checks it through pixels read back from
 * drawn frames and through the widgets of the open screen. Each test first resets the shared
 * config, the open screen, the camera and the game mode. Colours are probed at fixed points around
 * the window centre (213, 120).
 */
package dev.crosshair.crosshairtweaks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.config.CrosshairStyle;
import dev.crosshair.crosshairtweaks.gui.CrosshairConfigScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.KeyBase;
import standin.Pixels;
import standin.Player;
import standin.WidgetBase;

/** What the 26.1 part does once the stand-in game has loaded it in a 427 by 240 window. */
class InGameTest {
    /**
     * Resolves against the working directory, the same place the loader's config directory points
     * at, so the test writes and reads the file the mod uses.
     */
    private static final Path CONFIG = Path.of("config", "crosshairtweaks.json");
    private static Minecraft game;
    private static CrosshairConfig loadedAtStart;

    @BeforeAll
    static void start() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        // Written before the game and its mods start, so the client entrypoint finds a non-default
        // style to load.
        Files.writeString(CONFIG, "{\"style\": \"HEART\"}");
        game = new Minecraft(427, 240);
        Player.loadMods();
        loadedAtStart = CrosshairConfig.INSTANCE;
    }

    @BeforeEach
    void reset() {
        // A fresh default config per test keeps one test's edits, such as disabling the crosshair,
        // out of the next.
        CrosshairConfig.INSTANCE = new CrosshairConfig();
        game.gui.setScreen(null);
        game.options.setCameraType(CameraType.FIRST_PERSON);
        game.gameMode.setLocalMode(GameType.SURVIVAL);
    }

    static Pixels frame() {
        Pixels pixels = new Pixels(427, 240);
        game.frame(pixels);
        return pixels;
    }

    static void assertCentreBlank() {
        Pixels pixels = frame();
        // Walks a 31 by 31 square row by row from (198, 105): 427 / 2 = 213 and 240 / 2 = 120 give
        // the centre, with 15 pixels each way.
        for (int i = 0; i < 31 * 31; i++) assertEquals(0, pixels.get(198 + i % 31, 105 + i / 31));
    }

    @Test
    void theSettingsFileIsLoadedAtStart() {
        assertEquals(CrosshairStyle.HEART, loadedAtStart.style);
    }

    @Test
    void theHudDrawsTheConfiguredCrosshairAtTheScreenCentreUnlessDisabled() {
        Pixels pixels = frame();
        // In the default cross the right arm's first pixel is opaque green at 217, four right of
        // centre, with the translucent black outline just inside it at 216.
        assertEquals(0xFF00FF00, pixels.get(217, 120));
        assertEquals(0xA0000000, pixels.get(216, 120));
        CrosshairConfig.INSTANCE.enabled = false;
        assertCentreBlank();
    }

    @Test
    void asInTheGameTheHudShowsNoCrosshairInThirdPersonOrToASpectator() {
        game.camera();
        assertCentreBlank();
        game.camera();
        game.camera();
        game.spectator();
        assertCentreBlank();
        game.spectator();
        assertEquals(0xFF00FF00, frame().get(217, 120));
    }

    @Test
    void theUnboundKeyOpensTheSettingsAndClosingReturnsToTheGame() {
        assertEquals("Open settings [Crosshair Tweaks]: unbound", KeyBase.REGISTERED.get(0).describe());
        game.gui.setScreen(new Screen(Component.empty()) { });
        // Presses every registered binding and runs one tick, during which the mod takes the press
        // and opens its screen.
        Player.key(game);
        assertInstanceOf(CrosshairConfigScreen.class, game.gui.screen());
        game.esc();
        assertNull(game.gui.screen());
    }

    @Test
    void theSettingsScreenLaysOutTwoColumnsEditsTheConfigAndDoneSavesIt() throws IOException {
        Player.key(game);
        List<WidgetBase> widgets = game.gui.screen().widgets;
        // Height 240 gives rows 18 apart and 16 high; the columns start at x 58 and 218.
        for (int i : new int[]{0, 1, 7, 8, 14}) {
            WidgetBase w = widgets.get(i);
            assertArrayEquals(new int[]{58 + 160 * (i / 8), 58 + 18 * (i % 8), 16}, new int[]{w.x, w.y, w.height}, "" + i);
        }
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        // Pressing 0 turns the crosshair off, 1 steps the style from Cross to Dot and 13 turns the
        // outline off; dragging 2 fully right gives thickness 10, and dragging 12 halfway gives
        // alpha 128.
        widgets.get(0).press();
        widgets.get(1).press();
        widgets.get(13).press();
        widgets.get(2).drag(1);
        widgets.get(12).drag(0.5);
        assertEquals("Style: Dot", widgets.get(1).message.getString());
        assertEquals("Alpha: 128", widgets.get(12).message.getString());
        assertEquals(List.of(false, CrosshairStyle.DOT, false, 10, 128), List.of(c.enabled, c.style, c.outline, c.thickness, c.colorA));
        widgets.get(15).press();
        assertNull(game.gui.screen());
        assertTrue(Files.readString(CONFIG).contains("\"thickness\": 10"));
    }

    @Test
    void whileTheSettingsAreOpenOnlyThePreviewDrawsTheCrosshair() {
        Player.key(game);
        Pixels pixels = frame();
        // With the screen open the centre stays empty while the preview draws the same cross
        // higher up, its right arm at (217, 34).
        assertEquals(0, pixels.get(217, 120));
        assertEquals(0xFF00FF00, pixels.get(217, 34));
        assertEquals(0xFFFFA000, pixels.get(187, 14));
        game.esc();
        assertEquals(0xFF00FF00, frame().get(217, 120));
    }
}
