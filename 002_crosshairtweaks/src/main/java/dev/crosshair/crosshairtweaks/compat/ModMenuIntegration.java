/*
 * Gives Mod Menu a factory for the settings screen; Mod Menu passes its current screen, which
 * becomes the parent to return to.
 */
package dev.crosshair.crosshairtweaks.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.crosshair.crosshairtweaks.gui.CrosshairConfigScreen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return CrosshairConfigScreen::new;
    }
}
