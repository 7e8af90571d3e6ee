/*
 * Runs server ticks and checks the per-tick rules. A vampire player in daylight burns, heals from
 * its hunger and loses borrowed power. A collar or creative mode changes that, weapon use adds
 * effects and caps hp, and vampire mobs regenerate unless marked demonic.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.entity.VampireEntity;
import net.mcreator.ons.item.ProtectionCollarItem;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;
import standin.Host;

class TickTest extends ModTest {
	OnsModVariables.PlayerVariables vampireInDaylight() {
		// Time 1000 puts the overworld in daylight for the burn checks.
		overworld.func_241114_a_(1000);
		OnsModVariables.PlayerVariables v = vars(dev);
		v.race = "vampire";
		v.hp = 10;
		v.max_hp = 20;
		v.hunger = 10;
		return v;
	}

	@Test
	void aVampireBurnsInDaylightFeedsOnHungerToHealAndLosesBorrowedPower() {
		OnsModVariables.PlayerVariables v = vampireInDaylight();
		v.borowed_power = 1;
		Host.tick(server, 1);
		assertTrue(dev.func_70027_ad());
		assertEquals(10, dev.func_71024_bL().func_75116_a());
		// Worked tick: hunger goes 10 - 0.001 - 0.05 = 9.949, and hp goes 10 + 9.999 / 20 =
		// 10.49995. The player's health is expected at 11 and the food level at 10.
		assertEquals(10 - 0.001 - 0.05, v.hunger, 1e-9);
		assertEquals(10 + (10 - 0.001) / 20, v.hp, 1e-9);
		assertEquals(11, dev.func_110143_aJ());
		assertEquals(0.99, v.borowed_power, 1e-9);
	}

	@Test
	void aStarvingVampireStopsHealingAndItsHungerStaysAtZero() {
		OnsModVariables.PlayerVariables v = vampireInDaylight();
		v.hunger = 0.1;
		// Hunger 0.1 runs out well within 100 ticks. Hunger must then hold at 0, hp must not drop
		// below 10, and the food level must show 0.
		Host.tick(server, 100);
		assertEquals(0, v.hunger, 1e-9);
		assertTrue(v.hp >= 10, "hp " + v.hp);
		assertEquals(0, dev.func_71024_bL().func_75116_a());
	}

	@Test
	void theCollarKeepsAVampireFromBurning() {
		vampireInDaylight();
		dev.field_71071_by.func_70441_a(stack(ProtectionCollarItem.block));
		Host.tick(server, 1);
		assertFalse(dev.func_70027_ad());
	}

	@Test
	void aCreativeVampireNeitherHealsNorHungers() {
		OnsModVariables.PlayerVariables v = vampireInDaylight();
		dev.func_71033_a(GameType.CREATIVE);
		Host.tick(server, 1);
		assertEquals(10, v.hp);
		assertEquals(10, v.hunger);
	}

	@Test
	void usingAWeaponGivesSpeedAndHasteAndHpIsCappedAtMax() {
		vars(dev).weapon_use = true;
		// hp 25 is above max_hp 20 and is expected back at 20 after one tick.
		vars(dev).hp = 25;
		Host.tick(server, 1);
		assertTrue(dev.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76424_c));
		assertTrue(dev.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76422_e));
		assertEquals(20, vars(dev).hp);
	}

	@Test
	void aVampireMobRegeneratesUnlessDemonic() {
		VampireEntity.CustomEntity vampire = (VampireEntity.CustomEntity) spawn(VampireEntity.entity, overworld, 10, 64, 10);
		VampireEntity.CustomEntity demonic = (VampireEntity.CustomEntity) spawn(VampireEntity.entity, overworld, -10, 64, -10);
		vampire.func_70606_j(10);
		demonic.func_70606_j(10);
		// The 2000-tick demonic effect outlasts the 1000-tick run, so that mob must stay at
		// exactly 10 health.
		demonic.func_195064_c(new EffectInstance(DemonicPotionEffect.potion, 2000, 0, false, false));
		Host.tick(server, 1000);
		assertTrue(vampire.func_110143_aJ() > 10);
		assertEquals(10, demonic.func_110143_aJ());
	}
}
