/*
 * Runs one load check. It verifies that the mod's items, entity types, potions and particle types
 * are registered under the "ons" namespace, that the static holders in the element classes are
 * filled, and that the player variable capability and the item group are set up.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.item.BlackDemonBowItem;
import net.mcreator.ons.item.BlackDemonKatanaItem;
import net.mcreator.ons.item.GreenDemonSwordItem;
import net.mcreator.ons.item.KnifeItem;
import net.mcreator.ons.item.ProtectionCollarItem;
import net.mcreator.ons.item.UniformItem;
import net.mcreator.ons.item.VampireBloodItem;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
	@Test
	void theModLoadsItsContentUnderItsNamespace() {
		// Ten item ids. Each id is passed as the failure message, so a failure names the missing
		// one.
		for (String item : new String[]{"green_demon_sword", "knife", "uniform_chestplate", "uniform_leggings", "uniform_boots", "vampire_spawn_egg",
				"vampire_blood", "protection_collar", "black_demon_katana", "black_demon_bow"})
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("ons", item)), item);
		// Seven entity types, including the two projectile types.
		for (String entity : new String[]{"vampire", "hungry_demon", "krull_tepes", "horsmen_of_apocalypse", "posed_player", "entitybulletdebug_bow",
				"entitybulletdebug_katana_kanon"})
			assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("ons", entity)), entity);
		// assertSame checks that the registry holds the exact static instance, not just an equal
		// one.
		assertSame(DemonicPotionEffect.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("ons:demonic")));
		assertSame(PillsEfPotionEffect.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("ons:pills_ef")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("ons:blood")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("ons:demonic_flame")));
		// The registry entry must be the very object in GreenDemonSwordItem.block.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ons:green_demon_sword")), GreenDemonSwordItem.block);
		for (Object holder : new Object[]{KnifeItem.block, UniformItem.body, UniformItem.legs, UniformItem.boots, VampireBloodItem.block,
				ProtectionCollarItem.block, BlackDemonKatanaItem.block, BlackDemonBowItem.block})
			assertNotNull(holder);
		// The uniform has no helmet, although the body, legs and boots holders are filled.
		assertNull(UniformItem.helmet);
		assertNotNull(OnsModVariables.PLAYER_VARIABLES_CAPABILITY);
		// The tab's func_78016_d stack must hold the vampire blood item.
		assertSame(VampireBloodItem.block, ItemsItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ItemsItemGroup.tab.hasSearchBar());
		// Checks the tab from the item's side as well: the knife's func_77640_w returns this same
		// tab.
		assertSame(ItemsItemGroup.tab, KnifeItem.block.func_77640_w());
	}
}
