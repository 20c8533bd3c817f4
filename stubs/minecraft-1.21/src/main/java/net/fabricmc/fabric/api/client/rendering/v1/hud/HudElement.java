// Stand-in for Fabric API's HUD element; not the real API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_332;

@FunctionalInterface
public interface HudElement {
    void render(class_332 graphics, float tickDelta);
}
