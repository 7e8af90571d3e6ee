/*
 * Sets showDebug on the capability of the entity passed in, using the boolean command argument
 * "name", and then syncs it. It needs both "arguments" and "entity", and otherwise returns with no
 * change.
 */
package net.mcreator.ons.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class ShowStatsProcProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				OnsMod.LOGGER.warn("Failed to load dependency arguments for procedure ShowStatsProc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure ShowStatsProc!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// A missing or non-boolean "name" argument makes getBool throw. An entity without the
			// capability is left unchanged and is not synced.
			boolean _setval = BoolArgumentType.getBool(arguments, "name");
			entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.showDebug = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
