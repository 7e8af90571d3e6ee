/*
 * Tests the mod's commands by running them through Host.runCommand. Most commands are run as dev,
 * the player that ModTest provides, and the test then reads player variables through vars. Each
 * test logs a second player in where it needs to check that a command affects only the player it
 * names, or that it refuses a caller.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Host;

class CommandsTest extends ModTest {
	@Test
	void resetStatsResetsOnlyTheNamedPlayer() throws Exception {
		// The 0 here is what the last test treats as a low op level.
		ServerPlayerEntity steve = Host.login(server, "Steve", 0);
		// Both players get the same non-default values, so any difference afterwards comes from
		// the command.
		for (ServerPlayerEntity player : new ServerPlayerEntity[]{dev, steve}) {
			vars(player).race = "vampire";
			vars(player).power_lvl = 9;
			vars(player).weapon_use = true;
		}
		Host.runCommand(dev, "/reset-stats Steve");
		// Expected reset values: race "human", power 1, sanity 2, weapon_use false.
		assertEquals("human", vars(steve).race);
		assertEquals(1, vars(steve).power_lvl);
		assertEquals(2, vars(steve).sanity);
		assertFalse(vars(steve).weapon_use);
		assertEquals("vampire", vars(dev).race);
		assertEquals(9, vars(dev).power_lvl);
	}

	@Test
	void setPowerLevelSetsTheNamedPlayersPower() throws Exception {
		ServerPlayerEntity steve = Host.login(server, "Steve", 0);
		// 7.5 checks that a fractional power is accepted. dev stays at 0.
		Host.runCommand(dev, "/set-power-level Steve 7.5");
		assertEquals(7.5, vars(steve).power_lvl);
		assertEquals(0, vars(dev).power_lvl);
	}

	@Test
	void showStatsSetsTheCallersShowDebug() throws Exception {
		Host.runCommand(dev, "/showstats true");
		assertTrue(vars(dev).showDebug);
		// Also checks the client player's copy of the variable.
		assertTrue(vars(Minecraft.func_71410_x().field_71439_g).showDebug);
		Host.runCommand(dev, "/showstats false");
		assertFalse(vars(dev).showDebug);
	}

	@Test
	void aLowOpLevelAndAMalformedNumberAreRefused() {
		ServerPlayerEntity steve = Host.login(server, "Steve", 0);
		vars(dev).power_lvl = 3;
		assertThrows(CommandSyntaxException.class, () -> Host.runCommand(steve, "/reset-stats Dev"));
		// The malformed number throws, and power_lvl stays at the 3 set above.
		assertThrows(CommandSyntaxException.class, () -> Host.runCommand(dev, "/set-power-level Dev x"));
		assertEquals(3, vars(dev).power_lvl);
	}
}
