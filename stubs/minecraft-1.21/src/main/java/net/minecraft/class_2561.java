// Stand-in for the game's text (intermediary class_2561); not the real game.
package net.minecraft;

import standin.TextBase;

/**
 * Builds the game's texts from a translation key and its arguments, chaining appended strings and
 * texts onto them.
 */
public final class class_2561 extends TextBase {
    private class_2561(String key, Object... args) {
        super(key, args);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public class_2561 method_27693(String text) {
        append(text);
        return this;
    }

    public class_2561 method_10852(class_2561 text) {
        append(text);
        return this;
    }
}
