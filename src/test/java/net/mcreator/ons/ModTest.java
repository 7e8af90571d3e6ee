package net.mcreator.ons;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Host;

/** Loads the mod once per JVM through the stand-in host; each test gets its own server, worlds and player "Dev" (op 4, this client's player). */
abstract class ModTest {
	/**
	 * Key of the mod's "ons:trial" dimension, which the trial tests send dev to and compare
	 * against.
	 */
	static final RegistryKey<World> TRIAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ons:trial"));
	MinecraftServer server;
	ServerWorld overworld, trial;
	ServerPlayerEntity dev;

	@BeforeEach
	void startServer() throws Exception {
		Host.loadMod();
		server = Host.startServer();
		overworld = server.func_241755_D_();
		trial = server.func_71218_a(TRIAL);
		dev = Host.login(server, "Dev", 4);
	}

	/**
	 * Gives null for an entity without the player-variables capability, so callers must pass
	 * entities that carry it.
	 */
	static OnsModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A stack of the item with the given boolean tags set. */
	static ItemStack stack(Item item, String... flags) {
		// Each flag becomes a true boolean in the stack's tag; naming a flag twice changes
		// nothing.
		ItemStack stack = new ItemStack(item);
		for (String flag : flags)
			stack.func_196082_o().func_74757_a(flag, true);
		return stack;
	}

	static <T extends Entity> T spawn(EntityType<T> type, World world, double x, double y, double z) {
		// The position is set before the entity is added, so it joins the world at the given spot.
		T entity = type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}
}
