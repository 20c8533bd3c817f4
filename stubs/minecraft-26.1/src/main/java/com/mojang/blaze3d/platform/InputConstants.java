// Stand-in for the game's input constants; not the real game.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /** The unknown key, which leaves a key mapping unbound. */
    public static final Key UNKNOWN = new Key(-1);

    public enum Type { KEYBOARD }

    public record Key(int getValue) { }
}
