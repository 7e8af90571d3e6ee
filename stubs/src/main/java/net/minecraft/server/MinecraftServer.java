// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** A server of plain worlds: it keeps the worlds, the players, the operators and the commands, and ticks them. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final Map<String, Integer> opLevels = new HashMap<>();
	private final Commands commands = new Commands();
	private Difficulty difficulty = Difficulty.NORMAL;

	public ServerWorld createWorld(RegistryKey<World> key) {
		return worlds.computeIfAbsent(key, k -> new ServerWorld(this, k));
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public List<ServerPlayerEntity> getPlayers() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (ServerWorld world : worlds.values())
			for (PlayerEntity player : world.func_217369_A())
				players.add((ServerPlayerEntity) player);
		return players;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public Difficulty func_147135_j() {
		return difficulty;
	}

	/**
	 * The forced flag is ignored here, so the difficulty always changes; the game changes a locked
	 * difficulty only when forced is true.
	 */
	public void func_147139_a(Difficulty difficulty, boolean forced) {
		this.difficulty = difficulty;
	}

	public void setOpLevel(String name, int level) {
		opLevels.put(name, level);
	}

	public int func_211833_a(GameProfile profile) {
		return opLevels.getOrDefault(profile.getName(), 0);
	}

	/** One server tick: worlds and their entities, each player's selected stack, then the tick events. */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		for (ServerWorld world : new ArrayList<>(worlds.values()))
			world.func_72835_b();
		for (ServerPlayerEntity player : getPlayers()) {
			ItemStack selected = player.func_184614_ca();
			if (!selected.func_190926_b())
				selected.func_77973_b().func_77663_a(selected, player.field_70170_p, player, player.field_71071_by.field_70461_c, true);
		}
		for (ServerPlayerEntity player : getPlayers())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
