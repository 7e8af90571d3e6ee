/*
 * Declares a monster entity type and wires it into the mod. The static type is built once at class
 * load, and initElements queues a supplier for it in the shared entity list. Two handlers on the
 * mod event bus attach its renderer models and its attribute map.
 */
package net.mcreator.ons.entity;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.entity.renderer.HorsmenOfApocalypseRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnsModElements.ModElement.Tag
public class HorsmenOfApocalypseEntity extends OnsModElements.ModElement {
	/**
	 * Built with tracking range 64, update interval 3 and size arguments 1.4f by 2.6f. The same
	 * object is both queued in initElements and used as the key in the attribute event, so both
	 * places refer to one instance.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).func_220321_a(1.4f, 2.6f).func_206830_a("horsmen_of_apocalypse")
			.setRegistryName("horsmen_of_apocalypse");

	public HorsmenOfApocalypseEntity(OnsModElements instance) {
		super(instance, 74);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HorsmenOfApocalypseRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and chains four func_233815_a_ calls with the
			// values 0.3, 40, 0 and 6. Each call returns the builder, so the result is reassigned
			// to ammma each time.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigned after super(...), so this 0 replaces whatever the parent constructors left
			// in the field.
			field_70728_aV = 0;
		}
	}
}
