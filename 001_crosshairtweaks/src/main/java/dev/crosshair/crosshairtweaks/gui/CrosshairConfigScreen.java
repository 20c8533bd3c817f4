/*
 * Settings screen that edits the shared CrosshairConfig.INSTANCE in place and shows a live preview
 * above its controls. init lays out two columns of eight widgets whose getter and setter lambdas
 * read and write config fields directly, so each click or slider drag changes the config at once
 * and the preview drawn by extractRenderState shows it on the next frame. Nothing is written to
 * disk until onClose saves and returns to the parent screen. The HUD crosshair element checks
 * isOpen and skips drawing while this screen is up, so the preview is the only crosshair visible.
 */
package dev.crosshair.crosshairtweaks.gui;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.render.CrosshairRenderer;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CrosshairConfigScreen extends Screen {

    /**
     * Screen restored on close; the key binding opens this screen with null, so closing returns
     * straight to the game.
     */
    private final Screen parent;

    private static final int ROW_H = 20;
    private static final int W = 150;

    public CrosshairConfigScreen(Screen parent) {
        super(Component.translatable("crosshairtweaks.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        CrosshairConfig c = CrosshairConfig.INSTANCE;
        // Two 150-wide columns sit on either side of the centre with a 10-pixel gap: leftX is
        // width/2 - 155 and rightX is width/2 + 5.
        int leftX = width / 2 - W - 5;
        int rightX = width / 2 + 5;
        // Rows start at 58, just below the preview board, which spans y 14 to 54.
        int top = 58;
        // Row pitch shrinks from 20 down to 16 on short windows so the eight rows
        // fit between the preview and the Done button.
        int pitch = Math.max(16, Math.min(ROW_H, (height - 33 - top) / 8));
        // Worked example: a scaled height of 240 gives (240 - 33 - 58) / 8 = 18, so rows are 18
        // apart and each widget is 16 tall, leaving a 2-pixel gap; a height of 180 gives 11, which
        // is raised to 16.
        int h = pitch - 2;

        // left column
        int ly = top;
        addRenderableWidget(toggle(leftX, ly, h, "crosshairtweaks.button.enabled", () -> c.enabled, v -> c.enabled = v,
                "gui.yes", "gui.no"));
        ly += pitch;
        addRenderableWidget(Button.builder(
                Component.translatable("crosshairtweaks.button.preset", Component.translatable(c.style.translationKey())),
                b -> {
                    // The label was built once from the old style, so the handler must rebuild it
                    // after cycling.
                    c.style = c.style.next();
                    b.setMessage(Component.translatable("crosshairtweaks.button.preset",
                            Component.translatable(c.style.translationKey())));
                }).bounds(leftX, ly, W, h).build());
        ly += pitch;
        // Sliders take an inclusive min and max; every range here has max above min, which the
        // slider's normalising division needs.
        addRenderableWidget(new IntSlider(leftX, ly, W, h, "crosshairtweaks.slider.thickness", () -> c.thickness, v -> c.thickness = v, 1, 10));
        ly += pitch;
        addRenderableWidget(new IntSlider(leftX, ly, W, h, "crosshairtweaks.slider.length", () -> c.length, v -> c.length = v, 0, 30));
        ly += pitch;
        addRenderableWidget(new IntSlider(leftX, ly, W, h, "crosshairtweaks.slider.gap", () -> c.gap, v -> c.gap = v, 0, 30));
        ly += pitch;
        addRenderableWidget(toggle(leftX, ly, h, "crosshairtweaks.button.dot", () -> c.showDot, v -> c.showDot = v));
        ly += pitch;
        addRenderableWidget(new IntSlider(leftX, ly, W, h, "crosshairtweaks.slider.dotsize", () -> c.dotSize, v -> c.dotSize = v, 1, 10));
        ly += pitch;
        addRenderableWidget(new IntSlider(leftX, ly, W, h, "crosshairtweaks.slider.scale", () -> c.scale, v -> c.scale = v, 1, 8));

        // right column
        int ry = top;
        addRenderableWidget(toggle(rightX, ry, h, "crosshairtweaks.button.invert", () -> c.invert, v -> c.invert = v));
        ry += pitch;
        addRenderableWidget(new IntSlider(rightX, ry, W, h, "crosshairtweaks.slider.red", () -> c.colorR, v -> c.colorR = v, 0, 255));
        ry += pitch;
        addRenderableWidget(new IntSlider(rightX, ry, W, h, "crosshairtweaks.slider.green", () -> c.colorG, v -> c.colorG = v, 0, 255));
        ry += pitch;
        addRenderableWidget(new IntSlider(rightX, ry, W, h, "crosshairtweaks.slider.blue", () -> c.colorB, v -> c.colorB = v, 0, 255));
        ry += pitch;
        addRenderableWidget(new IntSlider(rightX, ry, W, h, "crosshairtweaks.slider.alpha", () -> c.colorA, v -> c.colorA = v, 0, 255));
        ry += pitch;
        addRenderableWidget(toggle(rightX, ry, h, "crosshairtweaks.button.outline", () -> c.outline, v -> c.outline = v));
        ry += pitch;
        addRenderableWidget(new IntSlider(rightX, ry, W, h, "crosshairtweaks.slider.outlinewidth", () -> c.outlineThickness, v -> c.outlineThickness = v, 1, 5));

        // Done goes through onClose, so the config is saved the same way as when the screen is
        // closed by other means.
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose())
                .bounds(width / 2 - 75, height - 27, 150, 20).build());
    }

    public static boolean isOpen() {
        Minecraft mc = Minecraft.getInstance();
        // The null checks let the HUD element call this before the client or its gui exist.
        return mc != null && mc.gui != null && mc.gui.screen() instanceof CrosshairConfigScreen;
    }

    private interface BooleanGetter { boolean get(); }
    private interface BooleanSetter { void set(boolean value); }

    private Button toggle(int x, int y, int h, String labelKey, BooleanGetter getter, BooleanSetter setter) {
        return toggle(x, y, h, labelKey, getter, setter, "options.on", "options.off");
    }

    private Button toggle(int x, int y, int h, String labelKey, BooleanGetter getter, BooleanSetter setter,
                          String onKey, String offKey) {
        // The click handler re-reads the getter instead of keeping a copy, so the flip always
        // starts from the config's current value; it then writes the new value and rebuilds the
        // label from it.
        return Button.builder(label(labelKey, getter.get(), onKey, offKey), b -> {
            boolean nv = !getter.get();
            setter.set(nv);
            b.setMessage(label(labelKey, nv, onKey, offKey));
        }).bounds(x, y, W, h).build();
    }

    private static Component label(String key, boolean on, String onKey, String offKey) {
        // Produces labels of the form translated key, colon, translated on or off word.
        return Component.translatable(key).append(": ").append(Component.translatable(on ? onKey : offKey));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The board and crosshair are drawn after super, so they go on top of whatever it draws.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);

        // live preview board
        int pcx = width / 2;
        int pcy = 34;
        // The board is 52 by 40 around (width/2, 34): a translucent dark fill, then four 1-pixel
        // amber edges.
        graphics.fill(pcx - 26, pcy - 20, pcx + 26, pcy + 20, 0xC0101010);
        graphics.fill(pcx - 26, pcy - 20, pcx + 26, pcy - 19, 0xFFFFA000);
        graphics.fill(pcx - 26, pcy + 19, pcx + 26, pcy + 20, 0xFFFFA000);
        graphics.fill(pcx - 26, pcy - 20, pcx - 25, pcy + 20, 0xFFFFA000);
        graphics.fill(pcx + 25, pcy - 20, pcx + 26, pcy + 20, 0xFFFFA000);
        // Calls the centre-point overload, which has no enabled check, so the preview shows even
        // while the crosshair is switched off.
        CrosshairRenderer.render(graphics, pcx, pcy, CrosshairConfig.INSTANCE);
    }

    @Override
    public void onClose() {
        // The widgets have already written into INSTANCE, so this save is what persists the edits.
        CrosshairConfig.save();
        if (minecraft != null) minecraft.gui.setScreen(parent);
    }

    private static class IntSlider extends AbstractSliderButton {
        private final String labelKey;
        private final IntSupplier getter;
        private final IntConsumer setter;
        private final int min;
        private final int max;

        IntSlider(int x, int y, int w, int h, String labelKey, IntSupplier getter, IntConsumer setter, int min, int max) {
            // The starting position is (current - min) / (max - min); thickness 4 on the range 1
            // to 10 starts at 3/9, about 0.333.
            super(x, y, w, h, Component.empty(), (double) (getter.getAsInt() - min) / (max - min));
            this.labelKey = labelKey;
            this.getter = getter;
            this.setter = setter;
            this.min = min;
            this.max = max;
            updateMessage();
        }

        private int current() {
            // Maps back and rounds: 1 + 0.333 * 9 is about 4.0, giving 4, so the label and the
            // stored value are always whole steps within the range.
            return (int) Math.round(min + value * (max - min));
        }

        @Override
        protected void updateMessage() {
            if (labelKey == null) return; // fields not set yet; the constructor updates the message afterwards
            setMessage(Component.translatable(labelKey).append(": " + current()));
        }

        @Override
        protected void applyValue() {
            // Writes the rounded value into the config each time the slider moves, and the preview
            // picks it up on the next frame.
            setter.accept(current());
        }
    }
}
