// Stand-in for the game's game modes; not the real game.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, SPECTATOR
}
