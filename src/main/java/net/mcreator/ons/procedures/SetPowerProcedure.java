/*
 * Sets power_lvl to the command's "power" double for each entity from world.func_217369_A() whose
 * func_145748_c_() string equals the "name" string argument, then syncs it. If "world" or
 * "arguments" is missing or null, the procedure returns early, warning only when the key is
 * absent.
 */
package net.mcreator.ons.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class SetPowerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure SetPower!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				OnsMod.LOGGER.warn("Failed to load dependency arguments for procedure SetPower!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");

		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// There is no fallback here: if "name" is missing or of another type, Brigadier's
			// getString throws and the procedure stops. The argument is read again for each
			// entity.
			if (entityiterator.func_145748_c_().getString().equals(StringArgumentType.getString(arguments, "name"))) {
				{
					// The value is stored unchanged with no range check, so a command giving 5
					// stores 5.0.
					double _setval = DoubleArgumentType.getDouble(arguments, "power");
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.power_lvl = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
