// Stand-in for the game's button and its builder; not the real game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) {
        return new Builder(new Button(message, onPress));
    }

    @Override
    public void press() {
        onPress.accept(this);
    }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            button.bounds(x, y, width, height);
            return this;
        }

        /**
         * Returns the same button on each call; the game's build() makes a new one.
         */
        public Button build() {
            return button;
        }
    }
}
