// Stand-in for the game's input constants (intermediary class_3675); not the real game.
package net.minecraft;

public final class class_3675 {
    /** The unknown key, which leaves a key binding unbound. */
    public static final class_306 field_16237 = new class_306(-1);

    public enum class_307 { field_1668 }

    public record class_306(int method_1444) { }
}
