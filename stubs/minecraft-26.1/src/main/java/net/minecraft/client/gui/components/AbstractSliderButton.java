// Stand-in for the game's slider; not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    /** The position, from 0 to 1. */
    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message);
        bounds(x, y, width, height);
        this.value = value;
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    @Override
    public void drag(double position) {
        value = Math.clamp(position, 0.0, 1.0);
        updateMessage();
        // This runs even when the value is unchanged, unlike the game's slider.
        applyValue();
    }
}
