/*
 * Checks the mobs and the armour after load. The vampire is spawned and its attribute values,
 * targeting goals, plains spawn entry, placement type and spawn egg are checked. The other four
 * mob types are spawned, and each type's registered render factory is asked for its texture. The
 * horsemen model is posed with known inputs. Finally, the uniform armour's durabilities and
 * texture paths are checked.
 */
package net.mcreator.ons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.ons.entity.HorsmenOfApocalypseEntity;
import net.mcreator.ons.entity.HungryDemonEntity;
import net.mcreator.ons.entity.KrullTepesEntity;
import net.mcreator.ons.entity.PosedPlayerEntity;
import net.mcreator.ons.entity.VampireEntity;
import net.mcreator.ons.entity.renderer.HorsmenOfApocalypseRenderer;
import net.mcreator.ons.item.UniformItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class MobsTest extends ModTest {
	@Test
	void theVampireMobIsMadeWithItsAttributesGoalsSpawnsAndEgg() {
		// Spawned through ModTest at 0, 64, 0 in the overworld.
		VampireEntity.CustomEntity vampire = (VampireEntity.CustomEntity) spawn(VampireEntity.entity, overworld, 0, 64, 0);
		// Expected values: 30 from func_110143_aJ, then 0.4, 5, 16 and 0 for the four attributes.
		assertEquals(30, vampire.func_110143_aJ());
		assertEquals(0.4, vampire.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(5, vampire.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(16, vampire.func_233637_b_(Attributes.field_233819_b_));
		assertEquals(0, vampire.func_233637_b_(Attributes.field_233826_i_));
		// Collects the target class of each NearestAttackableTargetGoal in field_70715_bh. The set
		// must be exactly player and villager, so adding or removing a target type fails this.
		assertEquals(java.util.Set.of(PlayerEntity.class, VillagerEntity.class), vampire.field_70715_bh.goals.keySet().stream()
				.filter(goal -> goal instanceof NearestAttackableTargetGoal).map(goal -> ((NearestAttackableTargetGoal<?>) goal).field_75307_b).collect(Collectors.toSet()));
		assertTrue(vampire.field_70714_bg.goals.keySet().stream().anyMatch(goal -> goal instanceof MeleeAttackGoal));
		assertTrue(vampire.field_70714_bg.goals.keySet().stream().anyMatch(goal -> goal instanceof SwimGoal));
		// Takes the first MONSTER entry of the plains spawns and expects its numbers to be 4, 1
		// and 12.
		MobSpawnInfo.Spawners spawners = Host.plainsSpawns.getSpawner(EntityClassification.MONSTER).get(0);
		assertSame(VampireEntity.entity, spawners.field_242588_c);
		assertEquals(4, spawners.field_76292_a);
		assertEquals(1, spawners.field_242589_d);
		assertEquals(12, spawners.field_242590_e);
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(VampireEntity.entity));
		// The egg registered as ons:vampire_spawn_egg must give back the vampire type when passed
		// null.
		assertSame(VampireEntity.entity, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("ons:vampire_spawn_egg"))).func_208076_b(null));
	}

	@Test
	void theOtherMobsAreMadeAndTheirRenderersRegistered() {
		for (EntityType<?> type : new EntityType<?>[]{HungryDemonEntity.entity, KrullTepesEntity.entity, HorsmenOfApocalypseEntity.entity, PosedPlayerEntity.entity})
			assertTrue(((LivingEntity) spawn(type, overworld, 0, 64, 0)).func_110143_aJ() > 0);
		// Textures line up with the rendered array by index. For example, KrullTepesEntity at
		// index 2 expects char_4.png.
		String[] textures = {"ons:textures/entities/vampire.png", "ons:textures/entities/char_1.png", "ons:textures/entities/char_4.png",
				"ons:textures/entities/horsmen.png", "ons:textures/entities/posed_player.png"};
		EntityType<?>[] rendered = {VampireEntity.entity, HungryDemonEntity.entity, KrullTepesEntity.entity, HorsmenOfApocalypseEntity.entity, PosedPlayerEntity.entity};
		for (int i = 0; i < rendered.length; i++) {
			IRenderFactory<?> factory = RenderingRegistry.getRenderFactory(rendered[i]);
			// A new manager is enough to build a renderer, and null is a valid argument because
			// these renderers ignore the entity when choosing the texture.
			assertEquals(textures[i], factory.createRenderFor(new EntityRendererManager()).func_110775_a(null).toString());
		}
		HorsmenOfApocalypseRenderer.ModelHorsmen model = new HorsmenOfApocalypseRenderer.ModelHorsmen();
		// The expected angles show the last two arguments being turned from degrees to radians: 90
		// × π/180 = π/2 and 45 × π/180 = π/4. The 1 given as the third argument shows up as +1.0
		// on "leg" and -1.0 on "leg4".
		model.func_225597_a_(null, 0, 1, 0, 90, 45);
		assertEquals(1.0, part(model, "leg").field_78795_f, 1e-6);
		assertEquals(-1.0, part(model, "leg4").field_78795_f, 1e-6);
		assertEquals(Math.PI / 2, part(model, "head").field_78796_g, 1e-6);
		assertEquals(Math.PI / 4, part(model, "head").field_78795_f, 1e-6);
	}

	@Test
	void theUniformArmourHasItsMaterialAndTextures() {
		ArmorItem[] armour = {(ArmorItem) UniformItem.body, (ArmorItem) UniformItem.legs, (ArmorItem) UniformItem.boots};
		// Per-slot base values times 600. For example, the chestplate gets 16 × 600 = 9600.
		int[] durability = {16 * 600, 15 * 600, 13 * 600};
		for (int i = 0; i < armour.length; i++) {
			// Every piece must return 4 from func_200881_e.
			assertEquals(4, armour[i].func_200881_e());
			assertEquals(durability[i], armour[i].func_77612_l());
		}
		// The chest uses layer 1 and the legs use layer 2, as armour texture layers are split by
		// slot.
		assertEquals("ons:textures/models/armor/uniform_layer_1.png", armour[0].getArmorTexture(null, null, EquipmentSlotType.CHEST, null));
		assertEquals("ons:textures/models/armor/uniform_layer_2.png", armour[1].getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
	}

	/**
	 * Reads a model part by field name. getDeclaredField looks only in the model's own class. Any
	 * reflection failure becomes an AssertionError, so a renamed part fails the test.
	 */
	private static ModelRenderer part(Object model, String name) {
		try {
			java.lang.reflect.Field field = model.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (ModelRenderer) field.get(model);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
