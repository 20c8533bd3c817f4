// Stand-in for the game's holder of the player's game mode (intermediary class_636); not the real
// game.
package net.minecraft;

public class class_636 {
    private class_1934 gameMode = class_1934.field_9215;

    public class_1934 method_2920() {
        return gameMode;
    }

    public void method_2907(class_1934 gameMode) {
        this.gameMode = gameMode;
    }
}
