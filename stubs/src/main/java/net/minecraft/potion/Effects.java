// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.potion;

/**
 * Built directly here; Minecraft registers each effect under a name.
 */
public class Effects {
	public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 8171462);
	public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 5926017);
	public static final Effect field_76422_e = new Effect(EffectType.BENEFICIAL, 14270531);
	public static final Effect field_76419_f = new Effect(EffectType.HARMFUL, 4866583);
	public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 5578058);
	public static final Effect field_76441_p = new Effect(EffectType.BENEFICIAL, 8356754);
}
