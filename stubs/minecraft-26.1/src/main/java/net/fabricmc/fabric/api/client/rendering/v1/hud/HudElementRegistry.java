// Stand-in for Fabric API's HUD element registry; not the real API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    /** The HUD elements in drawing order; at first the game's own crosshair. */
    public static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>(Map.of(
            VanillaHudElements.CROSSHAIR, (graphics, tickDelta) -> graphics.pixels.drawGameCrosshair()));

    /** Puts replacer(original) in place of the element with this id. */
    public static void replaceElement(Identifier id, Function<HudElement, HudElement> replacer) {
        ELEMENTS.put(id, replacer.apply(ELEMENTS.get(id)));
    }
}
