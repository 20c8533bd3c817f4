// Stand-in for the game's key binding (intermediary class_304); not the real game.
package net.minecraft;

import standin.KeyBase;

public class class_304 extends KeyBase {
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        super(name, code, category.id().namespace(), category.id().path());
    }

    public boolean method_1436() {
        return consume();
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
