/*
 * Handles an entity's death from a dependency map. For a HungryDemonEntity.CustomEntity or
 * PosedPlayerEntity.CustomEntity, it drops a copy of the entity's held stack as an ItemEntity and
 * then reduces the held stack. If the level key equals the ons:trial key, it judges each player in
 * a box around the death point and writes trial or fail_trial into PLAYER_VARIABLES_CAPABILITY;
 * players whose held stack has a true "owned" flag are told they are greedy instead. Each judged
 * player then gets a timer on the Forge event bus that, 40 server ticks later, sends them to the
 * World.field_234918_g_ level at the saved wasX, wasY and wasZ. On failure or greed, that timer
 * also hits the player, spawns a HungryDemonEntity there and gives it a copy of the player's held
 * stack. The capability is the shared state: fail_trial written during the death is read and
 * cleared by the timer afterwards.
 */
package net.mcreator.ons.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.entity.HungryDemonEntity;
import net.mcreator.ons.entity.PosedPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point and keeps no fields. All state lives in the dependency map,
 * the entities, their capability data or the per-player timer objects created inside the loop.
 */
public class DemonEntityDiesProcedure {

	/**
	 * Expects the keys "world", "x", "y", "z" and "entity". The coordinates place the item drop
	 * and also centre the player search, and every result is a side effect on the world, the
	 * entities or the capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every dependency is checked the same way. A null value ends the procedure, but the
		// warning is logged only when the key is absent, so a key that is present but mapped to
		// null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure DemonEntityDies!");
			return;
		}
		// A missing coordinate stops everything, including the trial handling further down, not
		// just the drop.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OnsMod.LOGGER.warn("Failed to load dependency x for procedure DemonEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OnsMod.LOGGER.warn("Failed to load dependency y for procedure DemonEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OnsMod.LOGGER.warn("Failed to load dependency z for procedure DemonEntityDies!");
			return;
		}
		// Without an entity there is neither a drop nor a trial check, even though the trial part
		// never reads the entity itself.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure DemonEntityDies!");
			return;
		}
		// These casts assume the checked values have the right types. A "world" that is not an
		// IWorld, or an "entity" that is not an Entity, throws ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened;
		// anything else goes through the (double) cast, so a boxed Float or Long would throw
		// ClassCastException. Example: an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only these two entity types drop their held stack; every other entity goes straight to
		// the level check.
		if (entity instanceof HungryDemonEntity.CustomEntity || entity instanceof PosedPlayerEntity.CustomEntity) {
			// The ItemEntity is created and added only when world is a World and func_201670_d()
			// returns false. The reduction of the held stack after this block runs in both cases.
			if (world instanceof World && !world.func_201670_d()) {
				// The drop is built from the func_77946_l result of the held stack, or of
				// ItemStack.field_190927_a for a non-living entity. It is taken before
				// func_190918_g(1) reduces the held stack, so swapping the two steps would build
				// the drop from the already reduced stack.
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77946_l());
				// func_174867_a(10) is applied to the new item before func_217376_c adds it to the
				// world.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
		}
		// A world that is not a World falls back to World.field_234918_g_ for this comparison. The
		// trial key is rebuilt from the ons:trial ResourceLocation under Registry.field_239699_ae_
		// on each call and compared with ==. Any other level skips all player handling.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ons:trial"))) {
			{
				// Collects every Entity in a cube reaching 10 blocks from (x, y, z) on each axis,
				// with a null filter, and sorts the list with the comparator below, so players are
				// handled in that order. Example: a death at (100, 64, -20) searches from (90, 54,
				// -30) to (110, 74, -10).
				List<Entity> _entfound = world
						.func_175647_a(Entity.class, new AxisAlignedBB(x - 10, y - 10, z - 10, x + 10, y + 10, z + 10), null)
						.stream().sorted(new Object() {
							// The anonymous Object exists only to build a Comparator keyed on
							// func_70092_e of each entity against the given point. The same helper
							// recurs in every sorted query in this file.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									// The key is computed afresh for each comparison; nothing is
									// cached between comparisons.
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// The enhanced-for variable is effectively final, which lets each timer object
				// below capture it. Each player therefore gets a separate timer that acts only on
				// that player.
				for (Entity entityiterator : _entfound) {
					// Non-player entities caught by the box, including the one that died, are
					// skipped.
					if (entityiterator instanceof PlayerEntity) {
						// The "owned" flag is read from the held stack through func_196082_o and
						// func_74767_n. Any result other than true leads to the sanity roll; true
						// leads to the greedy branch at the bottom.
						if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
								.func_196082_o().func_74767_n("owned") != true) {
							// A new Random is created for each player, and func_82716_a is called
							// with the bounds 1 and 4. A player without the capability is judged
							// on the sanity of a fresh PlayerVariables. The test is strict: sanity
							// 2 against a draw of 3 succeeds, while sanity 3 against a draw of 3
							// takes the possession branch.
							if (entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new OnsModVariables.PlayerVariables()).sanity < MathHelper.func_82716_a(new Random(), 1, 4)) {
								// The chat message is sent only when the player's own world
								// returns false from func_201670_d().
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("Now this demon is your power!"), (false));
								}
								{
									// trial is set and synced inside ifPresent, so a player
									// without the capability gets neither the flag nor a sync
									// call.
									boolean _setval = true;
									entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.trial = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// The particles appear at the player's current position, and only
								// when world is a ServerWorld. The numeric arguments 7, 0.3, 0.5,
								// 0.3 and 0.2 are passed as they stand.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, entityiterator.func_226277_ct_(),
											entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), 7, 0.3, 0.5, 0.3, 0.2);
								}
							} else {
								// In the possession branch, the message uses the same
								// func_201670_d() check as the success branch.
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You were possed by demon!"), (false));
								}
								{
									// trial is cleared before fail_trial is set. Each write has
									// its own ifPresent and its own syncPlayerVariables call, so
									// two syncs happen in this branch.
									boolean _setval = false;
									entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.trial = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									// The fail_trial written here is what the timer reads 40 ticks
									// later to decide on punishment. The success branch never sets
									// it, so a successful player is only returned, unless
									// fail_trial was already true from before.
									boolean _setval = true;
									entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.fail_trial = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							// After 40 ticks, return the player to the overworld at the saved position
							new Object() {
								// Counts END phases of server ticks since the timer was
								// registered.
								private int ticks = 0;
								// Declared as a float but filled from the int 40 given to start;
								// it is compared with ticks on every counted tick.
								private float waitTicks;
								// Starts as the trial level passed to start. run points it at
								// another level for the demon spawn and then restores it.
								private IWorld world;

								// Registers this object on MinecraftForge.EVENT_BUS so the
								// @SubscribeEvent method receives ServerTickEvent from then on.
								// The delay is set before registration and the world just after,
								// both within this call.
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								// ServerTickEvent is posted in a START and an END phase. Counting
								// only END adds one per server tick. Example: with waitTicks 40,
								// run is called on the 40th END phase after start.
								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										// The >= comparison makes run fire as soon as ticks
										// reaches waitTicks. run unregisters the object as its
										// last step, which stops further calls.
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Runs on a server tick after the delay and works in order. It
								// first sends the captured player to the World.field_234918_g_
								// level, then places them at the saved coordinates. If fail_trial
								// is set, it punishes the player and arms a new demon, and it
								// always unregisters the object at the end.
								private void run() {
									{
										Entity _ent = entityiterator;
										// The level change only happens when field_72995_K is
										// false and the entity is a ServerPlayerEntity. The
										// positioning step below still runs either way.
										if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
											RegistryKey<World> destinationType = World.field_234918_g_;
											// The target level comes from the server's
											// func_71218_a. A null result skips every packet and
											// the func_200619_a call.
											ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
											// The SChangeGameStatePacket with field_241768_e_ and
											// 0 is sent first. func_200619_a then receives the x,
											// y + 1 and z of nextWorld.func_241135_u_(), together
											// with the player's current field_70177_z and
											// field_70125_A.
											if (nextWorld != null) {
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
												((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
														nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A);
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
												// After the move, the abilities packet and one
												// SPlayEntityEffectPacket for each entry of
												// func_70651_bq are sent. An SPlaySoundEventPacket
												// with the fixed id 1032 at BlockPos.field_177992_a
												// follows.
												for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
												}
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
											}
										}
									}
									{
										// The saved coordinates are applied whether or not the
										// level change ran. Each coordinate queries the capability
										// again, and a missing capability yields a fresh
										// PlayerVariables, so its default was-values are used.
										Entity _ent = entityiterator;
										_ent.func_70634_a(entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new OnsModVariables.PlayerVariables()).wasX, entityiterator
														.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()).wasY,
												entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new OnsModVariables.PlayerVariables()).wasZ);
										// For a ServerPlayerEntity, the same coordinates, the
										// current field_70177_z and field_70125_A, and an empty
										// set also go to func_175089_a on field_71135_a.
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasX,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasY,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasZ,
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// Punishment runs only when fail_trial is true at this moment.
									// That is the case after the possession branch ran 40 ticks
									// earlier; a successful player skips straight to the
									// unregister.
									if (entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())
											.fail_trial) {
										{
											// fail_trial is cleared and synced before anything
											// else, so a later timer for the same player does not
											// punish them again unless the flag is set anew.
											boolean _setval = false;
											entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.fail_trial = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										// The held stack is copied before the damage call, and
										// that copy is what the demon receives later. The player's
										// own stack is reduced only at the end of this block.
										ItemStack _heldstack = (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
												.func_77946_l();
										// func_70097_a receives DamageSource.field_76377_j and the
										// value 10000000.
										entityiterator.func_70097_a(DamageSource.field_76377_j, (float) 10000000);
										// The demon belongs in another level, so the stored world
										// is swapped for the server's World.field_234918_g_ level
										// and put back afterwards. This only happens when the
										// stored world is a ServerWorld.
										if (this.world instanceof ServerWorld) {
											IWorld _worldorig = this.world;
											// If func_71218_a returns null, the spawn and the
											// handoff are skipped, but the stored world is still
											// restored below.
											this.world = ((ServerWorld) this.world).func_73046_m().func_71218_a(World.field_234918_g_);
											if (this.world != null) {
												if (this.world instanceof ServerWorld) {
													// A new HungryDemonEntity.CustomEntity is built for
													// the target level from HungryDemonEntity.entity.
													Entity entityToSpawn = new HungryDemonEntity.CustomEntity(HungryDemonEntity.entity, (World) this.world);
													// The demon is placed at the saved was coordinates
													// with a pitch of 0 and a yaw of nextFloat() * 360F
													// from the level's func_201674_k(). Example: a draw
													// of 0.25 gives a yaw of 90.
													entityToSpawn.func_70012_b(
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ,
															this.world.func_201674_k().nextFloat() * 360F, 0);
													// A MobEntity receives func_213386_a with
													// SpawnReason.MOB_SUMMONED, null data and null NBT
													// before being added.
													if (entityToSpawn instanceof MobEntity)
														((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world,
																this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
																(ILivingEntityData) null, (CompoundNBT) null);
													// The entity is added only after its placement and
													// setup, so it enters the level already positioned.
													this.world.func_217376_c(entityToSpawn);
												}
												// Looks for a HungryDemonEntity.CustomEntity within
												// 2 blocks of the saved point on each axis. This
												// acts only as a gate: if none is found, for example
												// because the spawn was skipped, no stack is handed
												// over.
												if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasX - 2,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasY - 2,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasZ - 2,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasX + 2,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasY + 2,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasZ + 2),
														null).stream().sorted(new Object() {
															// Same comparator helper as in the player search,
															// here keyed on the saved point.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparing((Entity _entcnd) -> {
																	return _entcnd.func_70092_e(_x, _y, _z);
																});
															}
														}.compareDistOf(
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ))
														.findFirst().orElse(null)) != null) {
													// The demon that receives the stack comes from a
													// separate, wider query of 5 blocks per axis, sorted
													// the same way and run again at each use. Its first
													// result need not be the demon that passed the
													// 2-block gate. A null result fails instanceof,
													// which skips the handoff.
													if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
															null).stream().sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparing((Entity _entcnd) -> {
																		return _entcnd.func_70092_e(_x, _y, _z);
																	});
																}
															}.compareDistOf(
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ))
															.findFirst().orElse(null)) instanceof LivingEntity) {
														{
															// A fresh copy is made from the saved copy, so the
															// saved stack itself is never handed out.
															// func_190920_e(1) is applied to it before
															// func_184611_a puts it in Hand.MAIN_HAND of the
															// demon found.
															ItemStack _setstack = _heldstack.func_77946_l();
															_setstack.func_190920_e(1);
															((LivingEntity) (Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
																	null).stream().sorted(new Object() {
																		Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																			return Comparator.comparing((Entity _entcnd) -> {
																				return _entcnd.func_70092_e(_x, _y, _z);
																			});
																		}
																	}.compareDistOf(
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasX,
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasY,
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasZ))
																	.findFirst().orElse(null)).func_184611_a(Hand.MAIN_HAND, _setstack);
														}
														if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
																null).stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparing((Entity _entcnd) -> {
																			return _entcnd.func_70092_e(_x, _y, _z);
																		});
																	}
																}.compareDistOf(
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasX,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasY,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasZ))
																.findFirst().orElse(null)) instanceof ServerPlayerEntity) {
															((ServerPlayerEntity) (Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
																	null).stream().sorted(new Object() {
																		Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																			return Comparator.comparing((Entity _entcnd) -> {
																				return _entcnd.func_70092_e(_x, _y, _z);
																			});
																		}
																	}.compareDistOf(
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasX,
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasY,
																			entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new OnsModVariables.PlayerVariables()).wasZ))
																	.findFirst().orElse(null)).field_71071_by.func_70296_d();
														}
													}
												}
											}
											// Puts the trial level back into the stored world.
											// After this, func_190918_g(1) runs on the player's
											// current held stack, in this timer only when
											// fail_trial was set.
											this.world = _worldorig;
										}
										(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
												.func_190918_g(1);
									}
									// The last step of run, so each timer object acts once per
									// registration.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) 40);
						} else {
							// Greedy branch for a player whose held stack has a true "owned" flag.
							// There is no sanity roll and no flag change, and the message includes
							// the capability's race, or the default race when the capability is
							// absent.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(("Haha! You are too greedy " + entityiterator
										.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()).race + "!")),
										(false));
							}
							// After 40 ticks, return the player to the overworld at the saved position and punish them
							new Object() {
								// Same counter, delay and stored-world fields as the first timer,
								// but this object is separate, so each greedy player has its own
								// count.
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								// Same registration as the first timer, started with the trial
								// level and 40.
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								// Counts END phases and calls run once the count reaches 40,
								// exactly as in the first timer.
								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Unlike the first timer, this run never reads or clears
								// fail_trial. A greedy player is always returned, hit and followed
								// by a new demon holding a copy of their stack.
								private void run() {
									{
										Entity _ent = entityiterator;
										// Same level change as the first timer, limited to a
										// ServerPlayerEntity whose field_72995_K is false.
										if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
											RegistryKey<World> destinationType = World.field_234918_g_;
											// A null level skips the packets and the move, but the
											// positioning and punishment below still run.
											ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
											if (nextWorld != null) {
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
												((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
														nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A);
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
												// Abilities and every effect from func_70651_bq are
												// sent after the move, followed by the sound event
												// packet with id 1032.
												for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
												}
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
											}
										}
									}
									{
										// Places the entity at the saved coordinates, falling back
										// to a fresh PlayerVariables when the capability is
										// missing.
										Entity _ent = entityiterator;
										_ent.func_70634_a(entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new OnsModVariables.PlayerVariables()).wasX, entityiterator
														.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables()).wasY,
												entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new OnsModVariables.PlayerVariables()).wasZ);
										// Only a ServerPlayerEntity also gets func_175089_a with
										// the same coordinates, its current rotation fields and an
										// empty set.
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasX,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasY,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasZ,
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// The held stack is copied before func_70097_a, so the demon
									// receives what the player held at the moment of the hit.
									ItemStack _heldstack = (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
											.func_77946_l();
									// The same func_70097_a call with DamageSource.field_76377_j
									// and 10000000 as in the first timer, here without any flag
									// check.
									entityiterator.func_70097_a(DamageSource.field_76377_j, (float) 10000000);
									// Swaps the stored world to the World.field_234918_g_ level
									// for the spawn, only when it is a ServerWorld.
									if (this.world instanceof ServerWorld) {
										IWorld _worldorig = this.world;
										this.world = ((ServerWorld) this.world).func_73046_m().func_71218_a(World.field_234918_g_);
										// A null level skips the spawn and the handoff, while the
										// restore below still happens.
										if (this.world != null) {
											if (this.world instanceof ServerWorld) {
												// Builds the new demon for the target level from
												// HungryDemonEntity.entity.
												Entity entityToSpawn = new HungryDemonEntity.CustomEntity(HungryDemonEntity.entity, (World) this.world);
												// Uses the saved coordinates, a yaw of nextFloat() *
												// 360F and a pitch of 0, as in the first timer.
												entityToSpawn.func_70012_b(entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new OnsModVariables.PlayerVariables()).wasX,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasY,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasZ,
														this.world.func_201674_k().nextFloat() * 360F, 0);
												// A MobEntity receives func_213386_a with
												// SpawnReason.MOB_SUMMONED and null extra data
												// before being added.
												if (entityToSpawn instanceof MobEntity)
													((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world,
															this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
															(ILivingEntityData) null, (CompoundNBT) null);
												// The demon is added only after it has been placed
												// and set up.
												this.world.func_217376_c(entityToSpawn);
											}
											// A HungryDemonEntity.CustomEntity within 2 blocks of
											// the saved point per axis is required before any
											// handoff.
											if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasX - 2,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasY - 2,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasZ - 2,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasX + 2,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasY + 2,
													entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new OnsModVariables.PlayerVariables()).wasZ + 2),
													null).stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparing((Entity _entcnd) -> {
																return _entcnd.func_70092_e(_x, _y, _z);
															});
														}
													}.compareDistOf(
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ))
													.findFirst().orElse(null)) != null) {
												// The receiving demon comes from the wider 5-block
												// query, run again at each use. It may differ from
												// the one that passed the 2-block gate, and a null
												// result skips the handoff.
												if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
														entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
														null).stream().sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparing((Entity _entcnd) -> {
																	return _entcnd.func_70092_e(_x, _y, _z);
																});
															}
														}.compareDistOf(
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ))
														.findFirst().orElse(null)) instanceof LivingEntity) {
													{
														// A new copy of the saved copy, with
														// func_190920_e(1) applied, goes into the demon's
														// Hand.MAIN_HAND through func_184611_a.
														ItemStack _setstack = _heldstack.func_77946_l();
														_setstack.func_190920_e(1);
														((LivingEntity) (Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
																null).stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparing((Entity _entcnd) -> {
																			return _entcnd.func_70092_e(_x, _y, _z);
																		});
																	}
																}.compareDistOf(
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasX,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasY,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasZ))
																.findFirst().orElse(null)).func_184611_a(Hand.MAIN_HAND, _setstack);
													}
													if (((Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
															entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
															null).stream().sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparing((Entity _entcnd) -> {
																		return _entcnd.func_70092_e(_x, _y, _z);
																	});
																}
															}.compareDistOf(
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasX,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasY,
																	entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OnsModVariables.PlayerVariables()).wasZ))
															.findFirst().orElse(null)) instanceof ServerPlayerEntity) {
														((ServerPlayerEntity) (Entity) this.world.func_175647_a(HungryDemonEntity.CustomEntity.class, new AxisAlignedBB(
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ - 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasX + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasY + 5,
																entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new OnsModVariables.PlayerVariables()).wasZ + 5),
																null).stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparing((Entity _entcnd) -> {
																			return _entcnd.func_70092_e(_x, _y, _z);
																		});
																	}
																}.compareDistOf(
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasX,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasY,
																		entityiterator.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new OnsModVariables.PlayerVariables()).wasZ))
																.findFirst().orElse(null)).field_71071_by.func_70296_d();
													}
												}
											}
										}
										// Restores the trial level in the stored world whatever
										// the swap found.
										this.world = _worldorig;
									}
									(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
											.func_190918_g(1);
									// Unregisters as the final step. func_190918_g(1) runs on the
									// player's held stack just before, in every run of this timer.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) 40);
						}
					}
				}
			}
		}
	}
}
