/*
 * Handles a scythe hit by dealing extra damage that scales with the attacker's stored power, then
 * growing that power slightly. The boost starts at 2 plus borrowed power, doubles when weapon_use
 * is set, and is multiplied again while the attacker has the pills effect. The target gets a short
 * demonic effect before the damage is applied.
 */
package net.mcreator.ons.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

public class BlackDemonScytheLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key present with a null value returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure BlackDemonScytheLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				OnsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BlackDemonScytheLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double power_boost = 0;
		// If the attacker has no player-variables capability, a fresh default PlayerVariables is
		// read instead. So a mob attacker gets the default values rather than an error.
		power_boost = 2 + (sourceentity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power;
		if ((sourceentity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).weapon_use) {
			power_boost = power_boost * 2;
		}
		// The first anonymous check only reports whether the pills effect is active. The second
		// one then reads that effect's amplifier.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == PillsEfPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(sourceentity)) {
			// The multiplier is 1.4 plus 0.1 per amplifier level. For example, amplifier 2 gives
			// 1.6, so a boost of 6 becomes 9.6.
			power_boost = power_boost * (1.4 + new Object() {
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PillsEfPotionEffect.potion)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(sourceentity) * 0.1);
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(DemonicPotionEffect.potion, (int) 100, (int) 0, (false), (false)));
		// The damage is (power_lvl × boost + 3) / 3. For example, power_lvl 10, borowed_power 1
		// and weapon_use set give a boost of 6, so without pills the hit deals (60 + 3) / 3 = 21.
		entity.func_70097_a(DamageSource.field_76377_j,
				(float) ((((sourceentity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).power_lvl * power_boost) + 3) / 3));
		{
			// Each hit raises power_lvl by 0.01 and syncs it. An attacker without the capability
			// gets the damage but stores no growth, because ifPresent does nothing.
			double _setval = (sourceentity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).power_lvl + 0.01;
			sourceentity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.power_lvl = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
