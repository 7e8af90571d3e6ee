/*
 * Exercises the key bindings from end to end. A test posts a raw key input event on the Forge bus
 * and then asserts at once on player variables, chat messages, entities and particles. Those
 * assertions rely on the message reaching the server and its queued work finishing before post
 * returns. The helpers put a named weapon in dev's hand, list the overworld entities of a class,
 * and place a villager directly ahead of dev.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.ons.entity.VampireEntity;
import net.mcreator.ons.item.BlackDemonBowItem;
import net.mcreator.ons.item.BlackDemonKatanaItem;
import net.mcreator.ons.item.DebugBowItem;
import net.mcreator.ons.item.DebugKatanaKanonItem;
import net.mcreator.ons.item.GreenDemonSwordItem;
import net.mcreator.ons.particle.BloodParticle;
import net.mcreator.ons.procedures.BiteOnKeyPressedProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

class KeyBindingTest extends ModTest {
	static void key(int key, int action) {
		// Scan code and modifiers are 0. Only the key code and the action matter to the handlers.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
	}

	/** Puts a stack of the item, with boolean tag blood and name "Asura", in dev's main hand. */
	void holdNamed(Item item, String... flags) {
		ItemStack weapon = stack(item, flags);
		// "Asura" is the name that appears in the asserted chat lines, such as "Give me power
		// Asura!".
		weapon.func_196082_o().func_74778_a("name", "Asura");
		dev.func_184611_a(Hand.MAIN_HAND, weapon);
	}

	<T> List<Entity> all(Class<T> type) {
		// Filters every overworld entity by class.
		return overworld.getEntities().stream().filter(type::isInstance).collect(java.util.stream.Collectors.toList());
	}

	VillagerEntity villagerInFrontOfDev() {
		dev.func_70107_b(0, 64, 0);
		// field_70177_z is 0, and the villager is spawned one block further along z, at 0, 64, 1.
		dev.field_70177_z = 0;
		return spawn(EntityType.field_200756_av, overworld, 0, 64, 1);
	}

	@Test
	void aVampireBitesTheVillagerInFrontOfHimAHumanDoesNot() {
		VillagerEntity villager = villagerInFrontOfDev();
		// As a human, the bite does nothing: health stays 20, and there are no messages or
		// particles.
		key(GLFW.GLFW_KEY_V, GLFW.GLFW_PRESS);
		assertEquals(20, villager.func_110143_aJ());
		assertTrue(dev.messages.isEmpty() && overworld.particles.isEmpty());
		vars(dev).race = "vampire";
		key(GLFW.GLFW_KEY_V, GLFW.GLFW_PRESS);
		// As a vampire, the bite takes 4 of the villager's 20 health, and dev's hunger rises by 4,
		// from the default of 20 to 24.
		assertEquals(16, villager.func_110143_aJ());
		assertTrue(villager.func_70644_a(Effects.field_76431_k) && villager.func_70644_a(Effects.field_76421_d) && villager.func_70644_a(Effects.field_76419_f));
		assertTrue(overworld.particles.contains(BloodParticle.particle));
		assertEquals(24, vars(dev).hunger);
		assertEquals(0.02, vars(dev).power_lvl, 1e-9);
		assertEquals(List.of("hp 16.0/20.0"), dev.messages);
	}

	@Test
	void usingAnOwnedWeaponBorrowsItsPowerUntilTheKeyIsReleased() {
		holdNamed(GreenDemonSwordItem.block, "owned");
		// A nonzero value, so the release can be seen resetting it to 0.
		vars(dev).borowed_power = 2;
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		assertTrue(vars(dev).weapon_use);
		assertEquals(List.of("Give me power Asura!"), dev.messages);
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
		assertFalse(vars(dev).weapon_use);
		assertEquals(0, vars(dev).borowed_power);
	}

	@Test
	void anUnownedWeaponLendsNoPower() {
		// Without the "owned" flag, the press sets nothing and sends nothing.
		holdNamed(GreenDemonSwordItem.block);
		key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		assertFalse(vars(dev).weapon_use);
		assertTrue(dev.messages.isEmpty());
	}

	@Test
	void bloodedKatanaFiresThreeKanonsThenCoolsDown() {
		overworld.func_241114_a_(1000);
		vars(dev).power_lvl = 3;
		holdNamed(BlackDemonKatanaItem.block, "blood");
		key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS);
		assertEquals(List.of("Asura-kanon!"), dev.messages);
		// cooldown ends up at the 1000 passed to func_241114_a_ above.
		assertEquals(1000, vars(dev).cooldown);
		List<Entity> kanons = all(DebugKatanaKanonItem.ArrowCustomEntity.class);
		assertEquals(3, kanons.size());
		for (Entity kanon : kanons)
			assertEquals(2, ((DebugKatanaKanonItem.ArrowCustomEntity) kanon).func_70242_d(), 1e-6);
		// A second press at the same time is refused: there is still one message and there are
		// still three projectiles.
		key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS);
		assertEquals(1, dev.messages.size());
		assertEquals(3, all(DebugKatanaKanonItem.ArrowCustomEntity.class).size());
	}

	@Test
	void bloodedBowShootsAtEachMonsterAround() {
		overworld.func_241114_a_(1000);
		holdNamed(BlackDemonBowItem.block, "blood");
		// Two vampires, at x 10 and x -20, give exactly one projectile each.
		for (int x : new int[]{10, -20}) {
			Entity vampire = (Entity) VampireEntity.entity.func_200721_a(overworld);
			vampire.func_70107_b(x, 64, 5);
			overworld.func_217376_c(vampire);
		}
		key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS);
		assertEquals(List.of("Shred my enemies Asura!"), dev.messages);
		assertEquals(2, all(DebugBowItem.ArrowCustomEntity.class).size());
	}

	@Test
	void theAbilityWaitsTwentyPlusTwoHundredScaledByPowerAfterTheCooldown() {
		vars(dev).power_lvl = 50;
		holdNamed(BlackDemonKatanaItem.block, "blood");
		overworld.func_241114_a_(120);
		// With power 50, 120 is still too early and 121 is accepted, so the wait is strictly more
		// than 120.
		key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS);
		assertTrue(dev.messages.isEmpty());
		overworld.func_241114_a_(121);
		key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS);
		assertEquals(List.of("Asura-kanon!"), dev.messages);
	}

	@Test
	void biteWithoutItsWorldDependencyDoesNothing() {
		VillagerEntity villager = villagerInFrontOfDev();
		vars(dev).race = "vampire";
		// Called directly without a "world" key. The procedure must neither throw nor bite: health
		// stays 20, hunger stays 20, and there are no messages.
		assertDoesNotThrow(() -> BiteOnKeyPressedProcedure.executeProcedure(new java.util.HashMap<>(Map.of("entity", dev))));
		assertEquals(20, villager.func_110143_aJ());
		assertEquals(20, vars(dev).hunger);
		assertTrue(dev.messages.isEmpty());
	}
}
