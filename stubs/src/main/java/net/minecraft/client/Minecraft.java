// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.client;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.world.World;

/** The client: its player, its world and its connection; no window, no rendering. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public AbstractClientPlayerEntity field_71439_g;
	public World field_71441_e;
	public Object field_71462_r;
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
