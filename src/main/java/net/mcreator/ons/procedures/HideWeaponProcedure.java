/*
 * Stores a value derived from the given stack in the entity's player-variables capability as
 * demonic_weapon, syncs it, then calls func_190918_g(1) on the stack. All three map entries must
 * be present and non-null. The work runs only when world.func_201670_d() is false.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

public class HideWeaponProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present with a null value returns silently. Only an absent key logs a
			// warning.
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure HideWeapon!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure HideWeapon!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OnsMod.LOGGER.warn("Failed to load dependency itemstack for procedure HideWeapon!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (!world.func_201670_d()) {
			{
				// _setval is taken before func_190918_g runs on itemstack, so it is derived from
				// the stack as it was before that call.
				ItemStack _setval = itemstack.func_77946_l();
				// If the entity lacks the capability, ifPresent skips both the store and the sync,
				// yet func_190918_g(1) still runs on the stack below.
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.demonic_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			itemstack.func_190918_g(1);
		}
	}
}
