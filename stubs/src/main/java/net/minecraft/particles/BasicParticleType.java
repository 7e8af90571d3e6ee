// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	public BasicParticleType func_197554_b() {
		return this;
	}
}
