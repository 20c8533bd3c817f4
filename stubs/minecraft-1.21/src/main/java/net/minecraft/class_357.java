// Stand-in for the game's slider (intermediary class_357); not the real game.
package net.minecraft;

public abstract class class_357 extends class_339 {
    /** The position, from 0 to 1. */
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        bounds(x, y, width, height);
        field_22753 = value;
        method_25346();
    }

    /** Updates the label. */
    protected abstract void method_25346();

    /** Applies the value. */
    protected abstract void method_25344();

    @Override
    public void drag(double position) {
        field_22753 = Math.clamp(position, 0.0, 1.0);
        method_25346();
        method_25344();
    }
}
