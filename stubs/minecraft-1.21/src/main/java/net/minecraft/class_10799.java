// Stand-in for the game's render pipelines (intermediary class_10799): only the inverting one. Not the real game.
package net.minecraft;

public enum class_10799 { field_61068 }
