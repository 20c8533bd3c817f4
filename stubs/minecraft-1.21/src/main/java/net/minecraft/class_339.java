// Stand-in for the game's clickable widget (intermediary class_339); not the real game.
package net.minecraft;

import standin.WidgetBase;

public abstract class class_339 extends WidgetBase {
    protected class_339(class_2561 message) {
        super(message);
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }
}
