/*
 * Registers the showstats command with one boolean argument, called name, and no permission
 * requirement, so any source can run it. The parsed context and the executing entity go to
 * ShowStatsProcProcedure.
 */
package net.mcreator.ons.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ons.procedures.ShowStatsProcProcedure;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShowStatsCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.func_197057_a("showstats").then(
				Commands.func_197056_a("name", BoolArgumentType.bool()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					Entity entity = arguments.getSource().func_197022_f();
					// A source without an entity, such as the server console, gets a fake player
					// for this world, so the procedure receives an entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("arguments", arguments);
					dependencies.put("entity", entity);
					ShowStatsProcProcedure.executeProcedure(dependencies);
					// Returns 0 to the dispatcher whatever the procedure does.
					return 0;
				})));
	}
}
