/*
 * Checks the trial cycle of the demon weapons. An unowned weapon in hand is named, its holder's
 * spot is saved in wasX/wasY/wasZ, and the holder is moved to the trial world. Killing a hungry
 * demon there either brings the holder back with the weapon owned or, for high sanity or an owned
 * weapon, ends in possession. The weapons' hits and a demon's drops are also checked.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.entity.HungryDemonEntity;
import net.mcreator.ons.item.BlackDemonKatanaItem;
import net.mcreator.ons.item.GreenDemonSwordItem;
import net.mcreator.ons.item.KnifeItem;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import standin.Host;

class TrialTest extends ModTest {
	void assertAt(World world, double x, double y, double z) {
		// Worlds are compared by dimension key, since a teleport can leave dev in a different
		// world object.
		assertSame(world.func_234923_W_(), dev.field_70170_p.func_234923_W_());
		assertEquals(x, dev.func_226277_ct_());
		assertEquals(y, dev.func_226278_cu_());
		assertEquals(z, dev.func_226281_cx_());
	}

	@Test
	void anUnownedWeaponIsNamedSendsItsHolderToTheTrialAndBringsTheWinnerBack() {
		dev.func_70107_b(5, 64, 7);
		ItemStack sword = stack(GreenDemonSwordItem.block);
		dev.func_184611_a(Hand.MAIN_HAND, sword);
		Host.tick(server, 1);
		String name = sword.func_196082_o().func_74779_i("name");
		// The name must be one capitalised word built from two to four of the listed syllables.
		assertTrue(name.matches("[A-Z][a-z]+") && name.toLowerCase().matches("(na|sa|aru|ku|ra|ya|ro|shi|da|zai|zan|ge|tsu|yo|ru|ichi|go|jo|to|ta|ri|ki|ne){2,4}"), name);
		assertEquals(name, sword.func_200301_q().getString());
		assertEquals(5, vars(dev).wasX);
		assertEquals(64, vars(dev).wasY);
		assertEquals(7, vars(dev).wasZ);
		assertAt(trial, 0, 10, 0);
		// Setting trial by hand and ticking once marks the sword owned and clears the flag, while
		// dev stays in the trial world.
		vars(dev).trial = true;
		Host.tick(server, 1);
		assertTrue(sword.func_196082_o().func_74767_n("owned"));
		assertFalse(vars(dev).trial);
		assertAt(trial, 0, 10, 0);
		// A bloodied sword ends the trial: dev goes back to 5, 64, 7, gets the win message, and hp
		// 10 rises by 0.001 in that tick.
		sword.func_196082_o().func_74757_a("blood", true);
		vars(dev).hp = 10;
		Host.tick(server, 1);
		assertAt(overworld, 5, 64, 7);
		assertEquals("It is your win...", dev.messages.get(dev.messages.size() - 1));
		assertEquals(10.001, vars(dev).hp, 1e-9);
	}

	@Test
	void bothDemonWeaponsMarkTheTargetDemonicAndHitByPowerLevel() {
		for (Item item : new Item[]{GreenDemonSwordItem.block, BlackDemonKatanaItem.block}) {
			LivingEntity villager = (LivingEntity) spawn(EntityType.field_200756_av, overworld, 1, 64, 0);
			villager.func_70606_j(20);
			// Power is reset to 3 on each pass so both weapons are measured alike: health goes 20
			// to 17 and power goes to 3.01.
			vars(dev).power_lvl = 3;
			item.func_77644_a(stack(item), villager, dev);
			assertTrue(villager.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == DemonicPotionEffect.potion), item.toString());
			assertEquals(17, villager.func_110143_aJ(), 1e-5, item.toString());
			assertEquals(3.01, vars(dev).power_lvl, 1e-9);
		}
	}

	/**
	 * Sets up the end of a trial: dev in the trial world with a saved return point of 5, 64, 7,
	 * the given sanity, a sword carrying the given tags, and a demon killed beside dev.
	 */
	ItemStack demonDiesInTrial(double sanity, String... flags) {
		dev.func_200619_a(trial, 0, 10, 0, 0, 0);
		vars(dev).wasX = 5;
		vars(dev).wasY = 64;
		vars(dev).wasZ = 7;
		vars(dev).sanity = sanity;
		ItemStack sword = stack(GreenDemonSwordItem.block, flags);
		dev.func_184611_a(Hand.MAIN_HAND, sword);
		spawn(HungryDemonEntity.entity, trial, 1, 10, 0).func_70097_a(DamageSource.field_76377_j, 100);
		return sword;
	}

	void assertPossessed() {
		// Forty ticks give the delayed return time to run before the checks.
		Host.tick(server, 40);
		assertAt(overworld, 5, 64, 7);
		assertFalse(dev.func_70089_S());
		assertTrue(dev.func_184614_ca().func_190926_b());
		// Squared distance under 25 means the demon stands within 5 blocks of the return point.
		assertTrue(overworld.getEntities().stream().anyMatch(e -> e instanceof HungryDemonEntity.CustomEntity && e.func_70092_e(5, 64, 7) < 25
				&& ((LivingEntity) e).func_184614_ca().func_77973_b() == GreenDemonSwordItem.block), "a demon holds the weapon");
	}

	@Test
	void aSaneHolderWinsTheDemonsPowerAndComesBackWithTheWeaponOwned() {
		// Sanity 0 with an unowned sword gives the win message at once, and trial stays set until
		// the later return.
		ItemStack sword = demonDiesInTrial(0);
		assertEquals("Now this demon is your power!", dev.messages.get(dev.messages.size() - 1));
		assertTrue(vars(dev).trial);
		Host.tick(server, 40);
		assertAt(overworld, 5, 64, 7);
		assertTrue(dev.func_70089_S());
		assertSame(sword, dev.func_184614_ca());
		assertTrue(sword.func_196082_o().func_74767_n("owned"));
	}

	@Test
	void anInsaneHolderIsPossessedKilledAndADemonTakesTheWeapon() {
		// With sanity 4 the demon possesses dev instead.
		demonDiesInTrial(4);
		assertEquals("You were possed by demon!", dev.messages.get(dev.messages.size() - 1));
		assertPossessed();
	}

	@Test
	void aHolderOfAnOwnedWeaponIsTooGreedyAndPunishedTheSameWay() {
		demonDiesInTrial(0, "owned");
		assertEquals("Haha! You are too greedy human!", dev.messages.get(dev.messages.size() - 1));
		assertPossessed();
	}

	@Test
	void aDyingDemonDropsWhatItHeld() {
		HungryDemonEntity.CustomEntity demon = (HungryDemonEntity.CustomEntity) spawn(HungryDemonEntity.entity, overworld, 3, 64, 3);
		demon.func_184611_a(Hand.MAIN_HAND, stack(KnifeItem.block));
		// The drop must be the held knife, as a single item.
		demon.func_70097_a(DamageSource.field_76377_j, 100);
		ItemStack dropped = overworld.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
				.findFirst().orElseThrow();
		assertSame(KnifeItem.block, dropped.func_77973_b());
		assertEquals(1, dropped.func_190916_E());
	}
}
