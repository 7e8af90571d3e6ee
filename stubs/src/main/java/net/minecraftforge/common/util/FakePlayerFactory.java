// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.common.util;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");

	/**
	 * Builds a new player on each call, whereas Forge keeps one per world and profile.
	 */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return new FakePlayer(world, MINECRAFT);
	}
}
