/*
 * Resets a fixed set of player variables on each entity from world.func_217369_A() whose
 * func_145748_c_() string equals the command's "name" message argument. Both "world" and
 * "arguments" must be non-null in the dependency map, or the procedure returns without changing
 * anything. Every field write does its own capability lookup and then calls syncPlayerVariables,
 * so a matching entity is synced once per field, nine times in all. Entities without the
 * capability are skipped without any message.
 */
package net.mcreator.ons.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class ResetstatscomProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, because the warning is logged
		// only when the key is absent altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure Resetstatscom!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				OnsMod.LOGGER.warn("Failed to load dependency arguments for procedure Resetstatscom!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		// Iterating over an ArrayList copy means the loop walks a snapshot rather than the list
		// held by the world.
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// The "name" message argument, or an empty string if it cannot be read
			if (entityiterator.func_145748_c_().getString().equals(new Object() {
				public String getMessage() {
					try {
						// If the argument can't be read, the empty string is returned instead of
						// throwing, so only entities whose func_145748_c_() text is empty would
						// match. The argument is read again for each entity.
						return MessageArgument.func_197124_a(arguments, "name").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage())) {
				{
					// Each block below looks up the capability afresh and syncs right after its
					// single write. The values are, in order: sanity 2, power_lvl 1, hp 20, hunger
					// 20, demon_possesion 0, borowed_power 0, weapon_use false, block false, race
					// "human".
					double _setval = 2;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 1;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.power_lvl = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 20;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 20;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunger = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.demon_possesion = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.borowed_power = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.weapon_use = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.block = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					String _setval = "human";
					entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.race = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
