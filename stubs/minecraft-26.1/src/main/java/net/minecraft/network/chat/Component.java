// Stand-in for the game's text component; not the real game.
package net.minecraft.network.chat;

import standin.TextBase;

public final class Component extends TextBase {
    private Component(String key, Object... args) {
        super(key, args);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * Builds a translatable component, unlike the game, whose empty() gives a plain-text
     * component.
     */
    public static Component empty() {
        return new Component("");
    }

    public Component append(String text) {
        super.append(text);
        return this;
    }

    public Component append(Component text) {
        super.append(text);
        return this;
    }
}
