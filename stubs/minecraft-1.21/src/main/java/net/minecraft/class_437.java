// Stand-in for the game's screen (intermediary class_437); not the real game.
package net.minecraft;

import standin.ScreenBase;

public class class_437 extends ScreenBase {
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;

    protected class_437(class_2561 title) {
        super(title);
    }

    protected void method_25426() { }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** Draws no background and no widgets here: the stand-in game lists them instead. */
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) { }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
