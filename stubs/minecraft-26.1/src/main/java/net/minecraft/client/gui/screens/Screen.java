// Stand-in for the game's screen; not the real game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import standin.ScreenBase;

public class Screen extends ScreenBase {
    protected Minecraft minecraft;
    protected int width;
    protected int height;

    protected Screen(Component title) {
        super(title);
    }

    /** Takes the game and the window size, then adds the widgets anew. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() { }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** Draws no background and no widgets here: the stand-in game lists them instead. */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }
}
