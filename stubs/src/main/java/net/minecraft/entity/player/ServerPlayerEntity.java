// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.CommandSource;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	/**
	 * Made here; in the game it stays null until login assigns it.
	 */
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = interactionManager;
	}

	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	/**
	 * Only forwards to the manager; the game also tells the client of the change.
	 */
	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, (ServerWorld) field_70170_p, field_71133_b.func_211833_a(func_146103_bH()), func_146103_bH().getName());
	}

	/** Moves the player into another world (removed from the old one, added to the new one) and to the given position. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		World from = field_70170_p;
		func_70012_b(x, y, z, yaw, pitch);
		if (from != world) {
			from.removeEntity(this);
			world.func_217376_c(this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.func_234923_W_(), world.func_234923_W_()));
		}
	}
}
