// Stand-in for the game's game modes (intermediary class_1934): survival and spectator; not the real
// game.
package net.minecraft;

public enum class_1934 {
    field_9215, field_9219
}
