/*
 * Builds a two-column settings screen. Its toggles, style button and sliders write straight into
 * the fields of CrosshairConfig.INSTANCE when clicked or dragged, so the preview that
 * CrosshairRenderer draws above them shows each edit on the next frame. Each widget takes its
 * starting state from the config when method_25426 runs, and after that it reaches the config only
 * through getter and setter lambdas. Clamping and saving happen once, in method_25419, which calls
 * CrosshairConfig.save and then hands the client the parent screen given to the constructor.
 */
package dev.crosshair.crosshairtweaks.gui;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.render.CrosshairRenderer;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Crosshair Tweaks settings screen (key binding / Mod Menu).
 * Edits CrosshairConfig.INSTANCE directly; the config is saved when the screen closes.
 */
public class CrosshairConfigScreen extends class_437 {
    /**
     * Screen to return to when this one closes; method_25419 passes it on without a null check.
     */
    private final class_437 parent;

    /**
     * Rows are 20 apart while each widget is 18 tall, leaving a 2-pixel gap; W is the width of
     * both columns.
     */
    private static final int ROW_H = 20;
    private static final int W = 150;

    public CrosshairConfigScreen(class_437 parent) {
        super(class_2561.method_43471("crosshairtweaks.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        // The two 150-wide columns sit on either side of the centre with 10 pixels between them;
        // for a width of 400, leftX is 45 and rightX is 205. The rows start at 58, below the
        // preview box, which ends at y 54.
        int leftX = this.field_22789 / 2 - W - 5;
        int rightX = this.field_22789 / 2 + 5;
        int top = 58;

        // ---- Left column: toggles and style ----
        int ly = top;
        // Only this toggle labels its state with gui.yes and gui.no; the others use the options.on
        // and options.off keys through the shorter overload.
        this.method_37063(toggle(leftX, ly, "crosshairtweaks.button.enabled",
                () -> c.enabled, v -> c.enabled = v, "gui.yes", "gui.no"));
        ly += ROW_H;
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43469("crosshairtweaks.button.preset",
                                class_2561.method_43471(c.style.translationKey())),
                        b -> {
                            // The button relabels itself after each press so that it shows the
                            // style that was just chosen.
                            c.style = c.style.next();
                            b.method_25355(class_2561.method_43469("crosshairtweaks.button.preset",
                                    class_2561.method_43471(c.style.translationKey())));
                        })
                .method_46434(leftX, ly, W, 18).method_46431());
        ly += ROW_H;
        this.method_37063(toggle(leftX, ly, "crosshairtweaks.button.dot",
                () -> c.showDot, v -> c.showDot = v));
        ly += ROW_H;
        this.method_37063(toggle(leftX, ly, "crosshairtweaks.button.invert",
                () -> c.invert, v -> c.invert = v));
        ly += ROW_H;
        this.method_37063(toggle(leftX, ly, "crosshairtweaks.button.outline",
                () -> c.outline, v -> c.outline = v));

        // ---- Right column: sliders ----
        int ry = top;
        // Each slider's min and max match the clamp bounds in CrosshairConfig, so a value written
        // live is never changed by the clamp on save.
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.thickness", () -> c.thickness, v -> c.thickness = v, 1, 10));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.length", () -> c.length, v -> c.length = v, 0, 30));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.gap", () -> c.gap, v -> c.gap = v, 0, 30));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.dotsize", () -> c.dotSize, v -> c.dotSize = v, 1, 10));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.scale", () -> c.scale, v -> c.scale = v, 1, 8));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.outlinewidth", () -> c.outlineThickness, v -> c.outlineThickness = v, 1, 5));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.red", () -> c.colorR, v -> c.colorR = v, 0, 255));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.green", () -> c.colorG, v -> c.colorG = v, 0, 255));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.blue", () -> c.colorB, v -> c.colorB = v, 0, 255));
        ry += ROW_H;
        this.method_37063(new IntSlider(rightX, ry, W, 18,
                "crosshairtweaks.slider.alpha", () -> c.colorA, v -> c.colorA = v, 0, 255));

        // ---- Bottom: done ----
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> method_25419())
                .method_46434(this.field_22789 / 2 - 75, this.field_22790 - 27, 150, 20).method_46431());
    }

    /**
     * Uses the default on and off keys.
     */
    private class_4185 toggle(int x, int y, String labelKey, BooleanGetter getter, BooleanSetter setter) {
        return toggle(x, y, labelKey, getter, setter, "options.on", "options.off");
    }

    private class_4185 toggle(int x, int y, String labelKey, BooleanGetter getter, BooleanSetter setter,
                              String onKey, String offKey) {
        // The getter is read again on each click instead of relying on a stored state, so the
        // button flips whatever the config holds at that moment and rebuilds its label from the
        // new value.
        return class_4185.method_46430(label(labelKey, getter.get(), onKey, offKey), b -> {
                    boolean nv = !getter.get();
                    setter.set(nv);
                    b.method_25355(label(labelKey, nv, onKey, offKey));
                })
                .method_46434(x, y, W, 18).method_46431();
    }

    private static class_2561 label(String key, boolean on, String onKey, String offKey) {
        // Builds a label such as "<label>: <on/off text>" from translation keys.
        return class_2561.method_43471(key).method_27693(": ").method_10852(class_2561.method_43471(on ? onKey : offKey));
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick); // Renders the background and the widgets.

        // Live crosshair preview in a framed box.
        int pcx = this.field_22789 / 2;
        int pcy = 34;
        // Translucent dark fill first, then four 1-pixel orange edges drawn over its border.
        graphics.method_25294(pcx - 26, pcy - 20, pcx + 26, pcy + 20, 0xC0101010);
        graphics.method_25294(pcx - 26, pcy - 20, pcx + 26, pcy - 19, 0xFFFFA000);
        graphics.method_25294(pcx - 26, pcy + 19, pcx + 26, pcy + 20, 0xFFFFA000);
        graphics.method_25294(pcx - 26, pcy - 20, pcx - 25, pcy + 20, 0xFFFFA000);
        graphics.method_25294(pcx + 25, pcy - 20, pcx + 26, pcy + 20, 0xFFFFA000);
        // Passing INSTANCE directly means the preview reflects slider and toggle changes on the
        // frame after they are made.
        CrosshairRenderer.render(graphics, pcx, pcy, CrosshairConfig.INSTANCE);
    }

    @Override
    public void method_25419() {
        // Saving here also clamps the values, so any change made on the screen reaches the file
        // however the screen is closed.
        CrosshairConfig.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @FunctionalInterface
    private interface BooleanGetter {
        boolean get();
    }

    @FunctionalInterface
    private interface BooleanSetter {
        void set(boolean value);
    }

    /** Integer slider that updates an int field live. */
    private static class IntSlider extends class_357 {
        private final String labelKey;
        private final IntSupplier getter;
        private final IntConsumer setter;
        private final int min;
        private final int max;

        IntSlider(int x, int y, int w, int h, String labelKey, IntSupplier getter,
                  IntConsumer setter, int min, int max) {
            // The starting position is the current value scaled into 0..1 across min..max; for
            // length 5 on 0..30 this is 5/30 ≈ 0.167. Every slider built here has max greater than
            // min, so the divisor is positive.
            super(x, y, w, h, class_2561.method_43473(), (double) (getter.getAsInt() - min) / (max - min));
            this.labelKey = labelKey;
            this.getter = getter;
            this.setter = setter;
            this.min = min;
            this.max = max;
            // Runs the label update again now that labelKey is set, since the call made during
            // super construction returned early.
            method_25346();
        }

        private int current() {
            // Maps the position back to an integer and rounds to the nearest step. On the 0..255
            // red slider a position of 0.5 gives 127.5, which Math.round turns into 128. Positions
            // 0 and 1 give exactly min and max.
            return (int) Math.round(min + field_22753 * (max - min));
        }

        @Override
        protected void method_25346() {
            // Called from the super constructor before labelKey is assigned.
            if (labelKey == null) {
                return;
            }
            // Shows the label text followed by the rounded integer, e.g. "<label>: 5".
            this.method_25355(class_2561.method_43471(labelKey).method_27693(": " + current()));
        }

        @Override
        protected void method_25344() {
            // Writes the rounded value straight into the config field through the setter, so it
            // takes effect before the screen closes.
            setter.accept(current());
        }
    }
}
