// Stand-in for the game's client (intermediary class_310): the window, the open screen, the camera
// view, the game mode, ticks and frames. Not the real game.
package net.minecraft;

import com.terraformersmc.modmenu.gui.ModsScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

import standin.Pixels;
import standin.Player;

public class class_310 implements Player.Game {
    private static class_310 instance;

    private final class_1041 window;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();

    public class_310(int width, int height) {
        window = new class_1041(width, height);
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Opens a screen, or goes back to the game with null. */
    public void method_1507(class_437 screen) {
        // Only the screen is swapped here; the game's setScreen also calls removed() on the screen
        // it replaces.
        field_1755 = screen;
        if (screen == null) return;
        screen.widgets.clear();
        screen.field_22787 = this;
        screen.field_22789 = window.method_4486();
        screen.field_22790 = window.method_4502();
        screen.method_25426();
    }

    @Override
    public class_437 screen() {
        return field_1755;
    }

    @Override
    public void frame(Pixels pixels) {
        class_332 graphics = new class_332(pixels);
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(graphics, 0));
        if (field_1755 != null) field_1755.method_25394(graphics, 0, 0, 0);
    }

    @Override
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    @Override
    public void esc() {
        // With no screen open this does nothing, while the game opens its pause menu.
        if (field_1755 != null) field_1755.method_25419();
    }

    @Override
    public void mods() {
        method_1507(new ModsScreen());
        field_1755.widgets.get(0).press();
    }

    @Override
    public void camera() {
        field_1690.method_31043(class_5498.values()[(field_1690.method_31044().ordinal() + 1) % class_5498.values().length]);
    }

    @Override
    public void spectator() {
        field_1761.method_2907(field_1761.method_2920() == class_1934.field_9219 ? class_1934.field_9215 : class_1934.field_9219);
    }
}
