/*
 * Makes the using entity a vampire on first use and feeds it on every use. If its race text does
 * not yet contain "vampire", the race is set, the power level comes from the item's "power" tag
 * (or 1), and a player gets a status message on the server side. After that, hunger rises by 5
 * either way. Each write goes through the player-variables capability and is followed by a sync.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class VampireBloodRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null ends the procedure silently; only a key that is absent
		// altogether is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure VampireBloodRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OnsMod.LOGGER.warn("Failed to load dependency itemstack for procedure VampireBloodRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The race test is a substring match. A missing capability reads as fresh default
		// variables rather than failing.
		if (!(((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race)
				.contains("vampire"))) {
			{
				String _setval = "vampire";
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The tag is read from a copy of the stack, so the held item gains no tag. A missing
			// "power" key reads as 0, so the item, like any value of 0 or less, falls to the
			// default of 1.
			if (((itemstack.func_77946_l().func_196082_o().func_74769_h("power"))) > 0) {
				{
					double _setval = ((itemstack.func_77946_l().func_196082_o().func_74769_h("power")));
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.power_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 1;
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.power_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are now vampire"), (false));
			}
		}
		{
			// Hunger grows by 5 on every use, also for an existing vampire. Without the capability
			// the sum is built from defaults, but ifPresent writes nothing.
			double _setval = (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()))
					.hunger) + 5);
			entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hunger = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
