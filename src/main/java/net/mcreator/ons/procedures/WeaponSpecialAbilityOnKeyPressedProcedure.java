/*
 * Runs a weapon's special ability on a key press, taking the world and the acting entity from the
 * dependency map. It acts only once the player's cooldown has passed, and that wait shrinks as
 * power_lvl grows. It then checks the main-hand item. A katana whose tag has "blood" set fires
 * three piercing projectiles forward. A bow with the same flag fires one projectile at each nearby
 * monster. Both paths announce the item's tagged name, store the current game time as the new
 * cooldown start, derive a power boost from the player capability and any pill effect, compute
 * damage and swing the main arm.
 */
package net.mcreator.ons.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.item.BlackDemonBowItem;
import net.mcreator.ons.item.BlackDemonKatanaItem;
import net.mcreator.ons.item.DebugBowItem;
import net.mcreator.ons.item.DebugKatanaKanonItem;
import net.mcreator.ons.particle.DemonicFlameParticle;
import net.mcreator.ons.potion.PillsEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class WeaponSpecialAbilityOnKeyPressedProcedure {
	/**
	 * Returns without effect unless both the "world" and "entity" entries are non-null. The world
	 * is cast to IWorld and the entity to Entity, so other types there throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// The warning is logged only when the key is absent. A key that is present but mapped
			// to null returns silently.
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure WeaponSpecialAbilityOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure WeaponSpecialAbilityOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// cor_x, cor_y, cor_z and whole_lenght are reused for each monster in the bow path. damage
		// and power_boost are recomputed in whichever weapon path runs.
		double damage = 0;
		double power_boost = 0;
		double cor_x = 0;
		double cor_y = 0;
		double cor_z = 0;
		double whole_lenght = 0;
		// The ability fires only when game time exceeds the last cooldown stamp plus 20 + 200 * 50
		// / (50 + power_lvl) ticks. For example, power_lvl 0 needs 220 ticks and power_lvl 50
		// needs 120. A missing capability falls back to a fresh PlayerVariables with its default
		// values.
		if (world.func_72912_H().func_76073_f() > ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OnsModVariables.PlayerVariables())).cooldown
				+ 20 + 200 * (50.0 / (50.0 + ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OnsModVariables.PlayerVariables())).power_lvl)))
		)) {
			// A non-living entity is given the empty stack, so neither weapon check can pass for
			// it. The tag is fetched with a get-or-create call, so a stack without a tag reads
			// "blood" as false.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("blood") && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == (BlackDemonKatanaItem.block)) {
				{
					Entity _ent = entity;
					// The status message is sent only on the server side, and only to players. It
					// uses the stack's "name" string tag followed by "-kanon!".
					if (_ent instanceof PlayerEntity && !_ent.field_70170_p.func_201670_d()) {
						((PlayerEntity) _ent).func_146105_b(new StringTextComponent(((entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_196082_o().func_74779_i("name") + "-kanon!")), (false));
					}
				}
				{
					// Stamps the current game time as the cooldown start, which the check above
					// compares against. Without a capability, ifPresent skips this, so the
					// cooldown is never stored for that entity. The sync pushes the new value to
					// the client.
					double _setval = world.func_72912_H().func_76073_f();
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The boost starts at 1 + borowed_power and doubles when weapon_use is set. For
				// example, borowed_power 0.5 with weapon_use gives 3.
				power_boost = 1
						+ (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OnsModVariables.PlayerVariables())).borowed_power;
				if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OnsModVariables.PlayerVariables())).weapon_use) {
					power_boost = power_boost * 2;
				}
				// Scans the active effects for the pill potion. It returns true at the first match
				// and false for non-living entities.
				if (new Object() {
					boolean check(Entity entity) {
						if (entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PillsEfPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					// Multiplies the boost by 1.4 + 0.1 * amplifier, so amplifier 0 gives 1.4 and
					// amplifier 2 gives 1.6. The second scan repeats the first to read the
					// amplifier of the matching effect.
					power_boost = power_boost * (1.4 + 0.1 * new Object() {
						int check(Entity entity) {
							if (entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == PillsEfPotionEffect.potion) {
										return effect.func_76458_c();
									}
								}
							}
							return 0;
						}
					}.check(entity));
				}
				// Multiplication binds before the addition, so damage is (3 + power_lvl *
				// power_boost) / 3. For example, power_lvl 10 with boost 3 gives (3 + 30) / 3 =
				// 11.
				damage = (3
						+ (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OnsModVariables.PlayerVariables())).power_lvl
								* power_boost) / 3;
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity)
						((LivingEntity) _ent).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Particle bursts are spawned only on a ServerWorld, each with a 0.3 spread and
				// speed 0. The first pair appears at head height above the entity.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, (entity.func_226277_ct_()),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)), (entity.func_226281_cx_()), (int) 10, (double) 0.3, (double) 0.3, (double) 0.3,
							(double) 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle, (entity.func_226277_ct_()),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)), (entity.func_226281_cx_()), (int) 3, (double) 0.3, (double) 0.3, (double) 0.3,
							(double) 0);
				// Subtracting the facing's z offset from x and its x offset from z gives a point
				// one block sideways of the facing. Facing east (x offset 1, z offset 0) puts it
				// at z - 1, and the next pair mirrors it at z + 1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
							(entity.func_226277_ct_() - ((entity.func_174811_aO()).func_82599_e())),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
							(entity.func_226281_cx_() - ((entity.func_174811_aO()).func_82601_c())), (int) 10, (double) 0.3, (double) 0.3,
							(double) 0.3, (double) 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle,
							(entity.func_226277_ct_() - ((entity.func_174811_aO()).func_82599_e())),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
							(entity.func_226281_cx_() - ((entity.func_174811_aO()).func_82601_c())), (int) 3, (double) 0.3, (double) 0.3,
							(double) 0.3, (double) 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
							(entity.func_226277_ct_() + ((entity.func_174811_aO()).func_82599_e())),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
							(entity.func_226281_cx_() + ((entity.func_174811_aO()).func_82601_c())), (int) 10, (double) 0.3, (double) 0.3,
							(double) 0.3, (double) 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(DemonicFlameParticle.particle,
							(entity.func_226277_ct_() + ((entity.func_174811_aO()).func_82599_e())),
							(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
							(entity.func_226281_cx_() + ((entity.func_174811_aO()).func_82601_c())), (int) 3, (double) 0.3, (double) 0.3,
							(double) 0.3, (double) 0);
				if (world instanceof ServerWorld) {
					// Builds a katana projectile owned by the entity, with the computed damage,
					// knockback 1, pierce level 1 and silent flight. The same builder is repeated
					// for each of the three shots.
					ProjectileEntity entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							entityToSpawn.func_213872_b(piercing);
							return entityToSpawn;
						}
					}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
					// The first projectile starts one block to the side opposite the second
					// particle pair, at head height.
					entityToSpawn
							.func_70107_b((entity.func_226277_ct_() + ((entity.func_174811_aO()).func_82599_e())),
									(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
									(entity.func_226281_cx_() + ((entity.func_174811_aO()).func_82601_c())));
					// All three projectiles fly level along the horizontal facing, at velocity 1.2
					// with inaccuracy 2. For example, facing east the direction is (1, 0, 0).
					entityToSpawn.func_70186_c(
							(entity.func_174811_aO()).func_82601_c(), (0),
							((entity.func_174811_aO()).func_82599_e()), 1.2f, 2);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld) {
					ProjectileEntity entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							entityToSpawn.func_213872_b(piercing);
							return entityToSpawn;
						}
					}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
					// The middle projectile starts directly above the entity, one block higher
					// than the two side shots.
					entityToSpawn.func_70107_b((entity.func_226277_ct_()),
							(entity.func_226278_cu_() + 1 + (entity.func_213302_cg() / 1)), (entity.func_226281_cx_()));
					entityToSpawn.func_70186_c(((entity.func_174811_aO()).func_82601_c()), 0,
							((entity.func_174811_aO()).func_82599_e()), 1.2f, 2);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld) {
					ProjectileEntity entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
							AbstractArrowEntity entityToSpawn = new DebugKatanaKanonItem.ArrowCustomEntity(DebugKatanaKanonItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							entityToSpawn.func_213872_b(piercing);
							return entityToSpawn;
						}
					}.getArrow((World) world, entity, (float) damage, 1, (byte) 1);
					// The third projectile mirrors the first on the other side of the entity,
					// completing a row of three across the facing direction.
					entityToSpawn
							.func_70107_b((entity.func_226277_ct_() - ((entity.func_174811_aO()).func_82599_e())),
									(entity.func_226278_cu_() + (entity.func_213302_cg() / 1)),
									(entity.func_226281_cx_() - ((entity.func_174811_aO()).func_82601_c())));
					entityToSpawn.func_70186_c(
							((entity.func_174811_aO()).func_82601_c()), (0),
							((entity.func_174811_aO()).func_82599_e()),
							1.2f, 2);
					world.func_217376_c(entityToSpawn);
				}
			}
			// This is a separate check, reached after the katana branch regardless of its outcome.
			// It matches the bow item with the same "blood" flag, and its message wraps the tagged
			// name in "Shred my enemies ...!".
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
					.func_74767_n("blood") && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == (BlackDemonBowItem.block)) {
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity && !_ent.field_70170_p.func_201670_d()) {
						((PlayerEntity) _ent).func_146105_b(new StringTextComponent(
								"Shred my enemies " + ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_196082_o().func_74779_i("name") + "!")),
								(false));
					}
				}
				{
					double _setval = world.func_72912_H().func_76073_f();
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				power_boost = 1
						+ (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OnsModVariables.PlayerVariables())).borowed_power;
				if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OnsModVariables.PlayerVariables())).weapon_use) {
					power_boost = power_boost * 2;
				}
				if (new Object() {
					boolean check(Entity entity) {
						if (entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PillsEfPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					power_boost = power_boost * (1.4 + 0.1 * new Object() {
						int check(Entity entity) {
							if (entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == PillsEfPotionEffect.potion) {
										return effect.func_76458_c();
									}
								}
							}
							return 0;
						}
					}.check(entity));
				}
				// The bow branch computes damage the same way as the katana branch, but its
				// projectiles below are built with a fixed damage of 5.
				damage = (3
						+ (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OnsModVariables.PlayerVariables())).power_lvl
								* power_boost) / 3;
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity)
						((LivingEntity) _ent).func_226292_a_(Hand.MAIN_HAND, true);
				}
				{
					// Collects every entity within 30 blocks on each axis, a 60-block cube centred
					// on the player, with no filter. It then sorts them by squared distance to the
					// player, so nearer monsters get their projectiles spawned first.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - 30, entity.func_226278_cu_() - 30, entity.func_226281_cx_() - 30,
									entity.func_226277_ct_() + 30, entity.func_226278_cu_() + 30, entity.func_226281_cx_() + 30),
							null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips the player itself and anything that is not a monster. Each
						// remaining monster receives exactly one projectile.
						if ((entity != entityiterator) && (entityiterator instanceof MonsterEntity)) {
							// Aims at where the target will be after two ticks of its current
							// horizontal motion, at half its height. The result is measured from
							// that point back to one block above the player's feet.
							cor_x = (entity.func_226277_ct_() - (entityiterator.func_226277_ct_() + (entityiterator.func_213322_ci().func_82615_a() * 2)));
							cor_y = ((entity.func_226278_cu_() + 1) - (entityiterator.func_226278_cu_() + (entityiterator.func_213302_cg() / 2)));
							cor_z = (entity.func_226281_cx_() - (entityiterator.func_226281_cx_() + (entityiterator.func_213322_ci().func_82616_c() * 2)));
							// whole_lenght keeps the raw distance before the components are
							// normalised. It later scales both the lift and the speed of the shot.
							whole_lenght = (Math.sqrt(Math.pow(cor_x, 2) + Math.pow(cor_y, 2) + Math.pow(cor_z, 2)));
							cor_x = cor_x / whole_lenght;
							cor_y = cor_y / whole_lenght;
							cor_z = cor_z / whole_lenght;
							if (world instanceof ServerWorld) {
								ProjectileEntity entityToSpawn = new Object() {
									// Bow projectiles have a fixed damage of 5 and knockback 1,
									// and are silent, without a pierce level.
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new DebugBowItem.ArrowCustomEntity(DebugBowItem.arrow, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										return entityToSpawn;
									}
								}.getArrow((World) world, entity, (float) 5, 1);
								// Each projectile starts one block above the player's feet, where
								// the aiming vector was measured from.
								entityToSpawn.func_70107_b((entity.func_226277_ct_()), (entity.func_226278_cu_() + 1), (entity.func_226281_cx_()));
								// The sign flip turns the vector so it points from the player
								// toward the target. The vertical part is sin 45° * distance / 60,
								// so farther targets get a higher arc. Speed is (distance + 50) /
								// 50 with no inaccuracy. For example, a target 10 blocks east
								// gives about (1, 0.118, 0) at speed 1.2, and one 30 blocks away
								// gives lift 0.354 at speed 1.6.
								entityToSpawn.func_70186_c((cor_x) * (-1), (Math.sin(Math.toRadians(45))) * (whole_lenght / 60),
										(cor_z) * (-1), (float) (1 * ((whole_lenght + 50) / 50)), (float) 0);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
