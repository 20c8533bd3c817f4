// Stand-in for the game's window (intermediary class_1041): its GUI-scaled width and height. Not the real game.
package net.minecraft;

public record class_1041(int method_4486, int method_4502) { }
