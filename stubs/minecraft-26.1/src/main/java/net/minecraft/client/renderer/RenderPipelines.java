// Stand-in for the game's render pipelines: only the inverting one. Not the real game.
package net.minecraft.client.renderer;

public enum RenderPipelines { GUI_INVERT }
