// Stand-in game program: Minecraft 1.21.9 with intermediary names, loading the mods on the class path.
// Not the real game.
package net.minecraft.client.main;

import java.io.IOException;

import net.minecraft.class_310;

import standin.Player;

public final class Main {
    public static void main(String[] args) throws IOException {
        Player.run(args, class_310::new);
    }
}
