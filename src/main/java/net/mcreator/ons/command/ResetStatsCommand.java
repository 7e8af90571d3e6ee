/*
 * Registers the reset-stats command for sources with permission level 1 or higher. It takes a
 * free-text name argument and passes the world and the parsed command context to
 * ResetstatscomProcedure, which reads the argument from that context.
 */
package net.mcreator.ons.command;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ons.procedures.ResetstatscomProcedure;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetStatsCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.func_197057_a("reset-stats").requires(s -> s.func_197034_c(1)).then(
						Commands.func_197056_a("name", MessageArgument.func_197123_a()).executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();
							Entity entity = arguments.getSource().func_197022_f();
							// A source without an entity, such as the server console, gets a fake
							// player for this world instead.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("world", world);
							dependencies.put("arguments", arguments);
							ResetstatscomProcedure.executeProcedure(dependencies);
							// Reports 0 to the dispatcher whatever the procedure does.
							return 0;
						})));
	}
}
