/*
 * Declares a second mob type that is registered the same way as the other entities, through
 * initElements and two mod-bus handlers. Its entity class runs DemonEntityDiesProcedure each time
 * its func_70645_a override is called. The procedure receives the entity, its three coordinates
 * and its world in a string-keyed map.
 */
package net.mcreator.ons.entity;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.entity.renderer.PosedPlayerRenderer;
import net.mcreator.ons.procedures.DemonEntityDiesProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnsModElements.ModElement.Tag
public class PosedPlayerEntity extends OnsModElements.ModElement {
	/**
	 * Same builder chain as the other mob in this package, but with size arguments 0.6f by 1.8f.
	 * CustomEntity here extends CreatureEntity rather than MonsterEntity.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).func_220321_a(0.6f, 1.8f).func_206830_a("posed_player")
			.setRegistryName("posed_player");

	public PosedPlayerEntity(OnsModElements instance) {
		super(instance, 72);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PosedPlayerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Uses the same four attributes in the same order as the other mob, but with 20 and 4
			// in place of 40 and 6 for the second and fourth.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 4);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent's version runs before the procedure, so anything the procedure changes
			// takes effect after the parent's handling.
			super.func_70645_a(source);
			{
				// The keys are the names the procedure reads. The procedures shown in this mod
				// return early when a key they need is absent or null.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("x", this.func_226277_ct_());
				$_dependencies.put("y", this.func_226278_cu_());
				$_dependencies.put("z", this.func_226281_cx_());
				// The entity's own field_70170_p goes in under the key world.
				$_dependencies.put("world", this.field_70170_p);
				DemonEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
