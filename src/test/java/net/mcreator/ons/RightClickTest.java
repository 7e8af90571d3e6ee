/*
 * Drives the mod's items through right-clicks and arrow hits, then checks the player variables,
 * chat messages, off-hand stack and cooldowns that follow. rightClick copies a main-hand use. hit
 * measures what one demonic arrow takes from a fresh villager, so the damage can be compared
 * across settings.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.item.BlackDemonBowItem;
import net.mcreator.ons.item.DebugBowItem;
import net.mcreator.ons.item.GreenDemonSwordItem;
import net.mcreator.ons.item.KnifeItem;
import net.mcreator.ons.item.VampireBloodItem;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import standin.Host;

class RightClickTest extends ModTest {
	/** Puts the stack in dev's main hand and right-clicks it, as the game does. */
	void rightClick(ItemStack stack) {
		// The use is read back from the hand, so item code that looks at the held stack sees
		// exactly this one.
		dev.func_184611_a(Hand.MAIN_HAND, stack);
		dev.func_184614_ca().func_77973_b().func_77659_a(overworld, dev, Hand.MAIN_HAND);
	}

	@Test
	void vampireBloodWithPowerMakesAHumanAVampireOfThatPower() {
		ItemStack blood = stack(VampireBloodItem.block);
		blood.func_196082_o().func_74780_a("power", 3);
		rightClick(blood);
		assertEquals("vampire", vars(dev).race);
		assertEquals(3, vars(dev).power_lvl);
		assertEquals(25, vars(dev).hunger);
		assertEquals(List.of("You are now vampire"), dev.messages);
	}

	@Test
	void vampireBloodWithoutPowerGivesPowerOneAndAVampireOnlyHunger() {
		rightClick(stack(VampireBloodItem.block));
		assertEquals(1, vars(dev).power_lvl);
		vars(dev).power_lvl = 2;
		// A second drink by an existing vampire has no power tag, yet it leaves power_lvl at 2,
		// raises hunger to 30 and adds no new message.
		rightClick(stack(VampireBloodItem.block));
		assertEquals("vampire", vars(dev).race);
		assertEquals(2, vars(dev).power_lvl);
		assertEquals(30, vars(dev).hunger);
		assertEquals(1, dev.messages.size());
	}

	@Test
	void knifeBloodiesTheStackInTheOffHand() {
		// With an empty off hand the knife must not throw, and the off hand stays empty.
		assertDoesNotThrow(() -> rightClick(stack(KnifeItem.block)));
		assertTrue(dev.func_184592_cb().func_190926_b());
		dev.func_184611_a(Hand.OFF_HAND, stack(GreenDemonSwordItem.block));
		rightClick(stack(KnifeItem.block));
		assertTrue(dev.func_184592_cb().func_196082_o().func_74767_n("blood"));
	}

	@Test
	void greenDemonSwordIsPutAwayIntoTheDemonicWeapon() {
		rightClick(stack(GreenDemonSwordItem.block, "owned"));
		assertSame(GreenDemonSwordItem.block, vars(dev).demonic_weapon.func_77973_b());
		assertTrue(vars(dev).demonic_weapon.func_196082_o().func_74767_n("owned"));
		assertSame(GreenDemonSwordItem.block, vars(Minecraft.func_71410_x().field_71439_g).demonic_weapon.func_77973_b());
		assertTrue(dev.func_184614_ca().func_190926_b());
	}

	@Test
	void blackDemonBowShootsADemonicArrow() {
		// Dev stands at the origin with yaw 0, facing +z, and the villager is 4 blocks along z, so
		// the shot flies straight at it.
		dev.func_70107_b(0, 64, 0);
		dev.field_70177_z = 0;
		VillagerEntity villager = spawn(EntityType.field_200756_av, overworld, 0, 64, 4);
		rightClick(stack(BlackDemonBowItem.block));
		assertTrue(dev.func_184811_cZ().func_185141_a(BlackDemonBowItem.block));
		DebugBowItem.ArrowCustomEntity arrow = (DebugBowItem.ArrowCustomEntity) overworld.getEntities().stream()
				.filter(e -> e instanceof DebugBowItem.ArrowCustomEntity).findFirst().orElseThrow();
		assertSame(dev, arrow.func_234616_v_());
		// By tick 3 the arrow has landed: the villager is marked demonic and hurt, and dev's power
		// goes from 0 to 0.01.
		Host.tick(server, 3);
		assertTrue(villager.func_70644_a(DemonicPotionEffect.potion));
		assertTrue(villager.func_110143_aJ() < 20);
		assertEquals(0.01, vars(dev).power_lvl, 1e-9);
		// The cooldown is still on after 9 ticks and gone after 10, so it lasts 10 ticks from the
		// shot.
		Host.tick(server, 6);
		assertTrue(dev.func_184811_cZ().func_185141_a(BlackDemonBowItem.block));
		Host.tick(server, 1);
		assertFalse(dev.func_184811_cZ().func_185141_a(BlackDemonBowItem.block));
	}

	/** Health a new villager at x loses to a demonic arrow of damage 0 shot by dev at power 3. */
	float hit(double x) {
		// Each call uses a new x, so villagers and arrows from earlier calls stay apart. The arrow
		// starts one block short of the villager and flies +z at speed 1, so it hits within the
		// single tick.
		vars(dev).power_lvl = 3;
		VillagerEntity villager = spawn(EntityType.field_200756_av, overworld, x, 64, 10);
		DebugBowItem.ArrowCustomEntity arrow = new DebugBowItem.ArrowCustomEntity(DebugBowItem.arrow, overworld);
		arrow.func_212361_a(dev);
		// With base damage 0, the health lost comes from the mod's own damage rule.
		arrow.func_70239_b(0);
		arrow.func_70107_b(x, 65, 9);
		arrow.func_70186_c(0, 0, 1, 1, 0);
		overworld.func_217376_c(arrow);
		Host.tick(server, 1);
		return 20 - villager.func_110143_aJ();
	}

	@Test
	void demonicArrowDamageGrowsWithPowerWeaponUseAndPills() {
		// At power 3 the loss is 3. weapon_use makes it 5, and the pills effect at amplifier 1
		// brings it to 7, each on top of the last.
		assertEquals(3, hit(10), 1e-4);
		vars(dev).weapon_use = true;
		assertEquals(5, hit(20), 1e-4);
		dev.func_195064_c(new EffectInstance(PillsEfPotionEffect.potion, 1000, 1, false, false));
		assertEquals(7, hit(30), 1e-4);
	}
}
