// Stand-in for Fabric API's key binding helper; not the real API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

import standin.KeyBase;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        KeyBase.REGISTERED.add(key);
        return key;
    }
}
