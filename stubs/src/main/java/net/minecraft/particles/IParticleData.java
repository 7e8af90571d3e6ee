// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
