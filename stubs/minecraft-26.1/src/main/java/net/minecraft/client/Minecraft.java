// Stand-in for the game's client: the window, the GUI with its open screen, the camera view, the game
// mode, ticks and frames. Not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.level.GameType;

import standin.Pixels;
import standin.Player;

public class Minecraft implements Player.Game {
    private static Minecraft instance;

    private final Window window;
    public final Gui gui = new Gui(this);
    public final Options options = new Options();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();

    public Minecraft(int width, int height) {
        window = new Window(width, height);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    @Override
    public Screen screen() {
        return gui.screen();
    }

    @Override
    public void frame(Pixels pixels) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(pixels);
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(graphics, 0));
        if (screen() != null) screen().extractRenderState(graphics, 0, 0, 0);
    }

    @Override
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    @Override
    public void esc() {
        // With no screen open this does nothing, while the game opens its pause menu.
        if (screen() != null) screen().onClose();
    }

    @Override
    public void camera() {
        options.setCameraType(options.getCameraType().cycle());
    }

    @Override
    public void spectator() {
        gameMode.setLocalMode(gameMode.getPlayerMode() == GameType.SPECTATOR ? GameType.SURVIVAL : GameType.SPECTATOR);
    }
}
