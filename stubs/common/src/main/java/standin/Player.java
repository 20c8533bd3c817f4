// Stand-in game program: loads the mods, then reads a player's actions, one a line, from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class Player {
    /** What the game with its own names does for each action. */
    public interface Game {
        ScreenBase screen();

        /** Draws the HUD elements, then the open screen. */
        void frame(Pixels pixels);

        /** Runs one game tick. */
        void tick();

        /** Closes the open screen as the Esc key does. */
        void esc();

        /** Switches to the next camera view, as F5 does. */
        void camera();

        /** Switches the player between survival and spectator mode. */
        void spectator();

        /** Opens Mod Menu's mod list, then the mod's config entry in it. */
        default void mods() {
            System.out.println("no Mod Menu in this game");
        }
    }

    private Player() { }

    /** Calls each mod's client entrypoint, as the loader does at start. */
    public static void loadMods() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    /** Presses the mod's key binding, then runs one game tick. */
    public static void key(Game game) {
        KeyBase.REGISTERED.forEach(KeyBase::press);
        game.tick();
    }

    /** args: the window's GUI-scaled width and height. */
    public static void run(String[] args, BiFunction<Integer, Integer, Game> start) throws IOException {
        int width = args.length > 1 ? Integer.parseInt(args[0]) : 427;
        int height = args.length > 1 ? Integer.parseInt(args[1]) : 240;
        Game game = start.apply(width, height);
        loadMods();
        KeyBase.REGISTERED.forEach(k -> System.out.println("key binding: " + k.describe()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "frame" -> frame(game, new Pixels(width, height));
                    case "key" -> key(game);
                    case "click" -> game.screen().widgets.get(Integer.parseInt(words[1])).press();
                    case "drag" -> game.screen().widgets.get(Integer.parseInt(words[1])).drag(Double.parseDouble(words[2]));
                    case "esc" -> game.esc();
                    case "mods" -> game.mods();
                    case "camera" -> game.camera();
                    case "spectator" -> game.spectator();
                    default -> System.out.println("actions: frame, key, click N, drag N P, esc, mods, camera, spectator, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("cannot " + line + ": " + e);
            }
        }
    }

    private static void frame(Game game, Pixels pixels) {
        game.frame(pixels);
        ScreenBase screen = game.screen();
        System.out.println("screen: " + (screen == null ? "none" : screen.title.getString()));
        Map<Integer, Character> legend = new LinkedHashMap<>();
        if (screen != null) {
            for (int i = 0; i < screen.widgets.size(); i++) {
                System.out.println(i + ": " + screen.widgets.get(i).message.getString());
            }
            System.out.println("top 60 rows:");
            print(pixels, pixels.width / 2 - 30, 0, 61, 60, legend);
        }
        System.out.println("screen centre:");
        print(pixels, pixels.width / 2 - 15, pixels.height / 2 - 15, 31, 31, legend);
        legend.forEach((color, letter) -> System.out.printf("%c = %08X%n", letter, color));
    }

    private static void print(Pixels pixels, int left, int top, int columns, int rows, Map<Integer, Character> legend) {
        for (int y = top; y < top + rows; y++) {
            StringBuilder line = new StringBuilder();
            for (int x = left; x < left + columns; x++) {
                int color = pixels.get(x, y);
                line.append(color == 0 ? '.' : legend.computeIfAbsent(color, c -> (char) ('A' + legend.size())));
            }
            System.out.println(line);
        }
    }
}
