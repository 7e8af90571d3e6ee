/*
 * Checks the mod's per-player variables: their defaults, their absence on a fake player, copying
 * to the client player, survival through an NBT save and load, and what a respawn keeps.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.item.KnifeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.util.FakePlayerFactory;
import standin.Host;

class PlayerVariablesTest extends ModTest {
	@Test
	void variablesAreAttachedSyncedAndSaved() {
		OnsModVariables.PlayerVariables onServer = vars(dev), client = vars(Minecraft.func_71410_x().field_71439_g);
		assertEquals("human", onServer.race);
		assertEquals(20, onServer.max_hp);
		assertFalse(FakePlayerFactory.getMinecraft(overworld).getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		onServer.power_lvl = 4;
		onServer.demonic_weapon = stack(KnifeItem.block, "blood");
		// The client copy is checked only after this move into the trial world, so a dimension
		// change is expected to carry the server values to the client.
		dev.func_200619_a(trial, 0, 10, 0, 0, 0);
		assertEquals(4, client.power_lvl);
		assertTrue(client.demonic_weapon.func_196082_o().func_74767_n("blood"));
		CompoundNBT saved = dev.func_189511_e(new CompoundNBT());
		// A new player with the same profile, loaded from the saved tag, proves the variables
		// round-trip through NBT, item tags included.
		ServerPlayerEntity loaded = new ServerPlayerEntity(server, overworld, dev.func_146103_bH(), new PlayerInteractionManager());
		loaded.func_70020_e(saved);
		assertEquals(4, vars(loaded).power_lvl);
		assertSame(KnifeItem.block, vars(loaded).demonic_weapon.func_77973_b());
		assertTrue(vars(loaded).demonic_weapon.func_196082_o().func_74767_n("blood"));
	}

	@Test
	void respawnCopiesBlockOnlyWhenThePlayerDidNotDie() {
		vars(dev).block = true;
		vars(dev).power_lvl = 6;
		ServerPlayerEntity alive = Host.respawn(dev);
		assertTrue(vars(alive).block);
		// 1000 damage kills dev, so the next respawn comes after a death: block is expected to be
		// dropped, while power_lvl 6 is kept on server and client.
		alive.func_70097_a(DamageSource.field_76377_j, 1000);
		ServerPlayerEntity respawned = Host.respawn(alive);
		assertFalse(vars(respawned).block);
		assertEquals(6, vars(respawned).power_lvl);
		assertEquals(6, vars(Minecraft.func_71410_x().field_71439_g).power_lvl);
	}
}
