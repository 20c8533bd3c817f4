// Stand-in for the game's window: its GUI-scaled width and height. Not the real game.
package com.mojang.blaze3d.platform;

public record Window(int getGuiScaledWidth, int getGuiScaledHeight) { }
