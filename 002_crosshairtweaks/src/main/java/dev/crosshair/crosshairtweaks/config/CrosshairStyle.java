/*
 * Lists the seven crosshair shapes, each mapped to its translation key.
 */
package dev.crosshair.crosshairtweaks.config;

public enum CrosshairStyle {
    CROSS("cross"),
    DOT("dot"),
    CIRCLE("circle"),
    SQUARE("square"),
    X_ANGLED("x_angled"),
    HEART("heart"),
    ARROW("arrow");

    private final String key;

    CrosshairStyle(String key) {
        this.key = key;
    }

    /** Translation key for display. */
    public String translationKey() {
        return "crosshairtweaks.style." + key;
    }

    /**
     * Cycles in declaration order and wraps from ARROW back to CROSS.
     */
    public CrosshairStyle next() {
        CrosshairStyle[] values = values();
        return values[(ordinal() + 1) % values.length];
    }
}
