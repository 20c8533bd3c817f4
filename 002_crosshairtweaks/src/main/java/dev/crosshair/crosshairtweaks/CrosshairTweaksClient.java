package dev.crosshair.crosshairtweaks;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.gui.CrosshairConfigScreen;
import dev.crosshair.crosshairtweaks.render.CrosshairRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class CrosshairTweaksClient implements ClientModInitializer {
    /**
     * Registers the key category under the id crosshairtweaks:main.
     */
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655("crosshairtweaks", "main"));

    private static class_304 openSettingsKey;

    @Override
    public void onInitializeClient() {
        // Loads before the HUD hook is registered, so the first drawn crosshair already uses the
        // stored settings.
        CrosshairConfig.load();

        // The original element is never called, so the stock crosshair is never drawn; its rule of
        // no crosshair in third person or for a spectator is kept here. The tick counter is ignored.
        HudElementRegistry.replaceElement(VanillaHudElements.CROSSHAIR, original -> (graphics, tickCounter) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1690.method_31044().method_31034() && client.field_1761.method_2920() != class_1934.field_9219) {
                CrosshairRenderer.render(graphics);
            }
        });

        // Unbound by default; the player assigns a key in the controls menu.
        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.crosshairtweaks.open_settings",
                class_3675.class_307.field_1668,
                class_3675.field_16237.method_1444(),
                CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while method_1436 returns true. Each true result opens a new screen whose
            // parent is the screen shown at that moment.
            while (openSettingsKey.method_1436()) {
                client.method_1507(new CrosshairConfigScreen(client.field_1755));
            }
        });
    }
}
