// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
