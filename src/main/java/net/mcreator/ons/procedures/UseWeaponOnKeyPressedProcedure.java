/*
 * Reads the stack returned by func_184614_ca; when its tag has "owned" set, turns on the
 * capability's weapon_use flag (which UpdateTickProcedure turns into per-tick effects) and sends
 * the player a line naming the stack's "name" tag.
 */
package net.mcreator.ons.procedures;

import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class UseWeaponOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure UseWeaponOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities fall back to ItemStack.field_190927_a, so the owned test reads that
		// stack's tag instead.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77946_l().func_196082_o().func_74767_n("owned")) {
			{
				boolean _setval = (true);
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon_use = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to players and only when func_201670_d is false, so a side
			// that runs this procedure twice does not produce two messages.
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Give me power " + ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("name") + "!")), (false));
			}
		}
	}
}
