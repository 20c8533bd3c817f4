// Stand-in for the game's holder of the player's game mode; not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    private GameType playerMode = GameType.SURVIVAL;

    public GameType getPlayerMode() {
        return playerMode;
    }

    public void setLocalMode(GameType mode) {
        playerMode = mode;
    }
}
