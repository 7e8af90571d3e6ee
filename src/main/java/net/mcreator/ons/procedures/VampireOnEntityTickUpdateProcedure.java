/*
 * On each call, an entity without the Demonic effect has a 1-in-50 chance to regain one health
 * point. Entities that carry the effect, or that are not living, are left alone.
 */
package net.mcreator.ons.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.MathHelper;

public class VampireOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure VampireOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous helper scans the active effects and returns true on the first one matching
		// the Demonic potion.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == DemonicPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) == false) {
			// Both random bounds are inclusive, so 1 is one outcome of 50, a 2% chance per call.
			// Setting health to current plus 1 is clamped to maximum health by the game.
			if ((MathHelper.func_76136_a(new Random(), 1, 50)) == 1) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1));
			}
		}
	}
}
