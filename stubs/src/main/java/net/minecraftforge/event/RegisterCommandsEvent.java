// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraftforge.eventbus.api.Event;

public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSource> dispatcher;

	public RegisterCommandsEvent(CommandDispatcher<CommandSource> dispatcher) {
		this.dispatcher = dispatcher;
	}

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}
}
