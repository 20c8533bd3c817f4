// Stand-in for the game's widget; not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

import standin.WidgetBase;

public abstract class AbstractWidget extends WidgetBase {
    protected AbstractWidget(Component message) {
        super(message);
    }

    public void setMessage(Component message) {
        this.message = message;
    }
}
