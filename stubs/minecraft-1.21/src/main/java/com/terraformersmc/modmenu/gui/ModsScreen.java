// Stand-in for Mod Menu's mod list: a config entry for each "modmenu" entrypoint, opening the
// mod's screen with this one as its parent. Not the real Mod Menu.
package com.terraformersmc.modmenu.gui;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModsScreen extends class_437 {
    public ModsScreen() {
        super(class_2561.method_43471("Mods"));
    }

    @Override
    protected void method_25426() {
        int y = 40;
        for (ModMenuApi mod : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            method_37063(class_4185.method_46430(class_2561.method_43471("Configure"),
                    b -> field_22787.method_1507(mod.getModConfigScreenFactory().create(this)))
                    .method_46434(field_22789 / 2 - 75, y, 150, 20).method_46431());
            y += 24;
        }
    }
}
