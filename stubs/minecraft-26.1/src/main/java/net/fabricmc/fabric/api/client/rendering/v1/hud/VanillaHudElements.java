// Stand-in for Fabric API's ids of the game's HUD elements; not the real API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public final class VanillaHudElements {
    public static final Identifier CROSSHAIR = Identifier.fromNamespaceAndPath("minecraft", "crosshair");
}
