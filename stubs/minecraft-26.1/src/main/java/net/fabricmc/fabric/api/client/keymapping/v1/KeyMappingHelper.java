// Stand-in for Fabric API's key mapping helper; not the real API.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

import standin.KeyBase;

public final class KeyMappingHelper {
    public static KeyMapping registerKeyMapping(KeyMapping key) {
        KeyBase.REGISTERED.add(key);
        return key;
    }
}
