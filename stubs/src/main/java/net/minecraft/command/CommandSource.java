// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	/** Feedback sent to this source. */
	public final List<String> feedback = new ArrayList<>();

	public CommandSource(Entity entity, ServerWorld world, int permissionLevel, String name) {
		this.entity = entity;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Entity func_197022_f() {
		return entity;
	}
}
