package dev.crosshair.crosshairtweaks;

import com.mojang.blaze3d.platform.InputConstants;

import dev.crosshair.crosshairtweaks.config.CrosshairConfig;
import dev.crosshair.crosshairtweaks.gui.CrosshairConfigScreen;
import dev.crosshair.crosshairtweaks.render.CrosshairRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.GameType;

public class CrosshairTweaksClient implements ClientModInitializer {

    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("crosshairtweaks", "main"));
    private static KeyMapping openSettingsKey;

    @Override
    public void onInitializeClient() {
        // Config is loaded before the HUD element is registered, so the first frame already uses
        // the saved values.
        CrosshairConfig.load();

        // The vanilla crosshair is never drawn because `original` is never called; this element
        // fully replaces it, so it also keeps the vanilla rule of no crosshair in third person or
        // for a spectator.
        HudElementRegistry.replaceElement(VanillaHudElements.CROSSHAIR, original -> (graphics, tickCounter) -> {
            if (CrosshairConfigScreen.isOpen()) {
                return; // the preview on the settings screen is the crosshair we draw
            }
            Minecraft client = Minecraft.getInstance();
            if (!client.options.getCameraType().isFirstPerson() || client.gameMode.getPlayerMode() == GameType.SPECTATOR) {
                return;
            }
            CrosshairRenderer.render(graphics);
        });

        openSettingsKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.crosshairtweaks.open_settings",
                InputConstants.Type.KEYBOARD,
                InputConstants.UNKNOWN.getValue(),
                CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Clicks queue up between ticks, so the loop drains every pending press in this tick.
            while (openSettingsKey.consumeClick()) {
                // A null parent means closing the screen returns straight to the game.
                client.gui.setScreen(new CrosshairConfigScreen(null));
            }
        });
    }
}
