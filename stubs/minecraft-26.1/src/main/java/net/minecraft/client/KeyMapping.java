// Stand-in for the game's key mapping; not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

import standin.KeyBase;

public class KeyMapping extends KeyBase {
    /**
     * The type argument is ignored here, unlike in the game.
     */
    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        super(name, code, category.id().namespace(), category.id().path());
    }

    public boolean consumeClick() {
        return consume();
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
