// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
