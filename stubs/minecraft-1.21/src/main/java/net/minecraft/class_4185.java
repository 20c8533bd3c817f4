// Stand-in for the game's button (intermediary class_4185) and its builder; not the real game.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static class_7845 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_7845(new class_4185(message, onPress));
    }

    @Override
    public void press() {
        onPress.accept(this);
    }

    public record class_7845(class_4185 button) {
        public class_7845 method_46434(int x, int y, int width, int height) {
            button.bounds(x, y, width, height);
            return this;
        }

        /**
         * Returns the same button on each call; the game's build() makes a new one.
         */
        public class_4185 method_46431() {
            return button;
        }
    }
}
