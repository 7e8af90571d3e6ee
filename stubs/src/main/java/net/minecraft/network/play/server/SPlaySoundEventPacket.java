// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<Object> {
	public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean global) {
	}
}
