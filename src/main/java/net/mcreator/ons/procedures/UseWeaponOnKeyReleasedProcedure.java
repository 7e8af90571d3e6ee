/*
 * Clears the capability's weapon_use flag and resets borowed_power to 0, which ends the effects
 * and the borowed_power decay that UpdateTickProcedure applies; each field is written and synced
 * in its own ifPresent, and entities without the capability are left unchanged.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.entity.Entity;

public class UseWeaponOnKeyReleasedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure UseWeaponOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = (false);
			entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon_use = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.borowed_power = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
