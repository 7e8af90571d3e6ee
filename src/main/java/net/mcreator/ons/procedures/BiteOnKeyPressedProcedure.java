/*
 * Handles a bite by an entity whose race contains "vampire". It finds players and villagers in a
 * small box around the block one step ahead of the eyes. For each one it deals 4 damage, applies
 * three 10-second effects, spawns blood particles, raises the biter's hunger and power level, and
 * shows the target's health in chat. The biter's state lives in its player-variables capability,
 * which is read with a default fallback and written back followed by a sync. Nothing happens if
 * the world or entity is null or the race does not match.
 */
package net.mcreator.ons.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.particle.BloodParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class BiteOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; only a missing key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure BiteOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure BiteOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// This is a substring check, so any race text containing "vampire" qualifies; without the
		// capability, a default PlayerVariables supplies the race.
		if ((((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race).contains("vampire"))) {
			{
				// Each coordinate repeats one ray trace from the eye position along the look
				// vector, scaled by 1 so it reaches one block, stopping at block outlines and
				// ignoring fluids; on a miss the position is the block at the ray's end. The box
				// reaches one unit either way of that block's corner: block (10, 64, -3) gives (9,
				// 63, -4) to (11, 65, -2). The null predicate adds no filter.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n() - 1,
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177956_o() - 1,
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p() - 1,
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n() + 1,
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177956_o() + 1,
						(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
								.func_72441_c(entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p() + 1),
						null).stream().sorted(new Object() {
							// Sorts by squared distance to the same block corner, so the nearest
							// entity comes first.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
								entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
								entity.func_70676_i(1).field_72449_c * (double) 1), RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
								entity))).func_216350_a().func_177958_n(),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1), RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity))).func_216350_a().func_177956_o(),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										entity.func_70676_i(1).field_72450_a * (double) 1, entity.func_70676_i(1).field_72448_b * (double) 1,
										entity.func_70676_i(1).field_72449_c * (double) 1), RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity))).func_216350_a().func_177952_p()))
								.collect(Collectors.toList());
				// Every matching entity in the box is bitten, not only the nearest, so the hunger
				// and power gains add up per target.
				for (Entity entityiterator : _entfound) {
					// The biter itself is skipped, and only players and villagers count.
					if (entityiterator != entity && (entityiterator instanceof PlayerEntity || entityiterator instanceof VillagerEntity)) {
						// The 4 damage is dealt before the effects and the message, so the health
						// shown below already includes it.
						entityiterator.func_70097_a(DamageSource.field_76377_j, (float) 4);
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 0, (false), (false)));
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 200, (int) 0, (false), (false)));
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 200, (int) 0, (false), (false)));
						// Particles spawn only on the server world: 10 at the target's feet,
						// spread 0.3, 0.5, 0.3, speed 0.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(BloodParticle.particle, (entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()),
									(entityiterator.func_226281_cx_()), (int) 10, 0.3, 0.5, 0.3, 0);
						{
							// The current value is read with a fallback but written only if the
							// capability exists, so without it the gain is lost; hunger 10 becomes
							// 14 after one target and 18 after two, with no cap here.
							double _setval = (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new OnsModVariables.PlayerVariables())).hunger + 4;
							entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hunger = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// power_lvl grows by 0.02 per target, for example from 1.00 to 1.04
							// after two targets.
							double _setval = (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new OnsModVariables.PlayerVariables())).power_lvl + 0.02;
							entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.power_lvl = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Runs only on the logical server, so the message is sent once; a
						// 20-health target that took the full 4 shows "hp 16.0/20.0".
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent(("hp " + (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : (float) -1)
											+ "/" + (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110138_aP() : (float) -1))),
									(false));
						}
					}
				}
			}
		}
	}
}
