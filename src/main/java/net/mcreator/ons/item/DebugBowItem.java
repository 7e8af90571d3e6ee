/*
 * Defines a projectile entity type, queues it in the entity list, and puts DebugArrowRenderer's
 * model handler for it on the mod bus. When a shot hits a living entity, the arrow passes the
 * target and its shooter to DebugBowProjectileHitsLivingEntityProcedure.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.entity.renderer.DebugArrowRenderer;
import net.mcreator.ons.procedures.DebugBowProjectileHitsLivingEntityProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;

@OnsModElements.ModElement.Tag
public class DebugBowItem extends OnsModElements.ModElement {
	/**
	 * Uses MISC classification, size 0.5f by 0.5f and update interval 1. That interval is more
	 * frequent than the 3 used for the mobs.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletdebug_bow").setRegistryName("entitybulletdebug_bow");

	public DebugBowItem(OnsModElements instance) {
		super(instance, 7);
		// The type is handed to the renderer handler here, because that handler holds no type of
		// its own.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DebugArrowRenderer.ModelRegisterHandler(arrow));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client can construct this modded entity from its
			// registered type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// This may be null when the arrow has no shooter. A HashMap accepts null, so the null
			// goes into the map as is.
			Entity sourceentity = this.func_234616_v_();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				DebugBowProjectileHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
