// Stand-in game program: Minecraft 26.1 with official names, loading the mods on the class path.
// Not the real game.
package net.minecraft.client.main;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import standin.Player;

public final class Main {
    public static void main(String[] args) throws IOException {
        Player.run(args, Minecraft::new);
    }
}
