// Stand-in for Fabric API's HUD element registry; not the real API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_10799;
import net.minecraft.class_1041;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class HudElementRegistry {
    /** The HUD elements in drawing order; at first the game's own crosshair, an inverted plus. */
    public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>(Map.of(
            VanillaHudElements.CROSSHAIR, (graphics, tickDelta) -> {
                class_1041 window = class_310.method_1551().method_22683();
                int cx = window.method_4486() / 2;
                int cy = window.method_4502() / 2;
                graphics.method_48196(class_10799.field_61068, cx - 4, cy, cx + 5, cy + 1, -1);
                graphics.method_48196(class_10799.field_61068, cx, cy - 4, cx + 1, cy, -1);
                graphics.method_48196(class_10799.field_61068, cx, cy + 1, cx + 1, cy + 5, -1);
            }));

    /** Puts replacer(original) in place of the element with this id. */
    public static void replaceElement(class_2960 id, Function<HudElement, HudElement> replacer) {
        ELEMENTS.put(id, replacer.apply(ELEMENTS.get(id)));
    }
}
