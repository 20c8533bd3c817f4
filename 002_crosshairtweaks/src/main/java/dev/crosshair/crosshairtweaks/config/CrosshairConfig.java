/*
 * Holds every crosshair setting as public fields on one shared instance, INSTANCE, which the
 * settings screen edits in place and the renderer reads. load replaces INSTANCE with the parsed
 * contents of crosshairtweaks.json in the config directory, or writes the defaults there if the
 * file is absent. save clamps and writes INSTANCE back. clamp is the one place that keeps values
 * in range.
 */
package dev.crosshair.crosshairtweaks.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Settings persisted to config/crosshairtweaks.json.
 */
public class CrosshairConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("crosshairtweaks");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH =
            FabricLoader.getInstance().getConfigDir().resolve("crosshairtweaks.json");

    public static CrosshairConfig INSTANCE = new CrosshairConfig();

    public boolean enabled = true;
    public CrosshairStyle style = CrosshairStyle.CROSS;

    /** Stroke thickness. */
    public int thickness = 1;
    /** Arm length for cross-like styles. */
    public int length = 5;
    /** Empty space between center and the start of an arm. */
    public int gap = 3;
    public boolean showDot = false;
    public int dotSize = 2;
    /** Scale factor applied to the crosshair. */
    public int scale = 2;

    public int colorR = 0;
    public int colorG = 255;
    public int colorB = 0;
    public int colorA = 255;

    public boolean outline = true;
    public int outlineA = 160;
    /** Outline width. */
    public int outlineThickness = 1;
    public boolean invert = false;

    public int packedColor() {
        // Packs ARGB with alpha in the top byte; the defaults (A 255, R 0, G 255, B 0) give
        // 0xFF00FF00.
        return ((colorA & 0xFF) << 24) | ((colorR & 0xFF) << 16) | ((colorG & 0xFF) << 8) | (colorB & 0xFF);
    }

    public int packedOutline() {
        // Only alpha is set, so the outline is always black; the default alpha of 160 gives
        // 0xA0000000.
        return (outlineA & 0xFF) << 24;
    }

    public static void load() {
        if (Files.exists(PATH)) {
            try {
                String json = Files.readString(PATH);
                // Keys missing from the JSON keep their field defaults, because Gson can use the
                // class's no-argument constructor.
                CrosshairConfig loaded = GSON.fromJson(json, CrosshairConfig.class);
                // A null parse result keeps the current defaults. A read or parse exception is
                // logged and also leaves the defaults in place.
                if (loaded != null) {
                    INSTANCE = loaded;
                    INSTANCE.clamp();
                }
            } catch (Exception e) {
                LOGGER.error("[Crosshair Tweaks] Failed to read config, using defaults", e);
            }
        } else {
            save();
        }
    }

    public static void save() {
        try {
            // Clamping first keeps the written file within the ranges below.
            INSTANCE.clamp();
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(INSTANCE));
        } catch (IOException e) {
            LOGGER.error("[Crosshair Tweaks] Failed to write config", e);
        }
    }

    public void clamp() {
        // These bounds match the ranges of the screen's sliders. A style that is missing or parsed
        // as null falls back to CROSS.
        thickness = Math.clamp(thickness, 1, 10);
        length = Math.clamp(length, 0, 30);
        gap = Math.clamp(gap, 0, 30);
        dotSize = Math.clamp(dotSize, 1, 10);
        scale = Math.clamp(scale, 1, 8);
        colorR = Math.clamp(colorR, 0, 255);
        colorG = Math.clamp(colorG, 0, 255);
        colorB = Math.clamp(colorB, 0, 255);
        colorA = Math.clamp(colorA, 0, 255);
        outlineA = Math.clamp(outlineA, 0, 255);
        outlineThickness = Math.clamp(outlineThickness, 1, 5);
        if (style == null) {
            style = CrosshairStyle.CROSS;
        }
    }
}
