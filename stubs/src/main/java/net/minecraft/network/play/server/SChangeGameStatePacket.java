// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

public class SChangeGameStatePacket implements IPacket<Object> {
	public static final State field_241768_e_ = new State(4);

	public SChangeGameStatePacket(State state, float value) {
	}

	public static class State {
		public State(int id) {
		}
	}
}
