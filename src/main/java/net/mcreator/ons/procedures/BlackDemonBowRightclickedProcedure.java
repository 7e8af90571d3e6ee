/*
 * Handles a right-click with the bow by firing a custom arrow from the shooter's eye line, with no
 * ammo check and no draw time. It first checks its two dependencies, then swings both hands and
 * puts the held item on a short cooldown. The arrow is only created in a world that is not
 * client-side, so the server alone spawns it.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.item.DebugBowItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class BlackDemonBowRightclickedProcedure {
	/**
	 * A key that is absent logs a warning and returns. A key that is present but mapped to null
	 * returns silently, so nothing below runs on a partial map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure BlackDemonBowRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OnsMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlackDemonBowRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double power_boost = 0;
		// Both hands swing, so the animation plays whichever hand holds the bow.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
		// The cooldown is 10 ticks on the item type, so every stack of this item is blocked, not
		// just this one. It applies to players only.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
		{
			Entity _shootFrom = entity;
			World projectileLevel = _shootFrom.field_70170_p;
			// Skipping the client side avoids a second arrow that exists only on the client.
			if (!projectileLevel.func_201670_d()) {
				// The anonymous object only builds and configures the arrow entity. Base damage is
				// 5, knockback is 1, and the two trailing true flags are set before the arrow is
				// returned.
				ProjectileEntity _entityToSpawn = new Object() {
					public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
						AbstractArrowEntity entityToSpawn = new DebugBowItem.ArrowCustomEntity(DebugBowItem.arrow, world);
						entityToSpawn.func_212361_a(shooter);
						entityToSpawn.func_70239_b(damage);
						entityToSpawn.func_70240_a(knockback);
						entityToSpawn.func_174810_b(true);
						entityToSpawn.func_70243_d(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 5, 1);
				// The arrow starts 0.1 below the shooter's eye height, so it does not spawn inside
				// the head hitbox.
				_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
				// The arrow flies along the shooter's look vector with velocity 3 and inaccuracy
				// 0.4. It is added to the world only after its position and motion are set.
				_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 0.4f);
				projectileLevel.func_217376_c(_entityToSpawn);
			}
		}
	}
}
