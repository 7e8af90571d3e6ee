// Stand-in for Minecraft 1.16.5 / Forge: the start (loads the mod, one server, one player "Dev"), not the real game.
package standin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;

/** Loads the mod, starts a server, logs in Dev (op level 4), runs each argument as a command typed by Dev, ticks, and prints what Dev was told. */
public class Launcher {
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Host.loadMod();
		MinecraftServer server = Host.startServer();
		ServerPlayerEntity dev = Host.login(server, "Dev", 4);
		for (String command : args) {
			try {
				System.out.println(command + " -> result " + Host.runCommand(dev, command));
			} catch (CommandSyntaxException e) {
				System.out.println(command + " -> error: " + e.getMessage());
			}
			Host.tick(server, 1);
		}
		System.out.println("Dev was told: " + dev.messages);
		System.out.println("Dev's saved data: " + dev.func_189511_e(new CompoundNBT()));
	}
}
