// Stand-in for the game's camera views (intermediary class_5498), which F5 steps through; not the
// real game.
package net.minecraft;

public enum class_5498 {
    field_26664, field_26665, field_26666;

    /** Whether this is the first-person view. */
    public boolean method_31034() {
        return this == field_26664;
    }
}
