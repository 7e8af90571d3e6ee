/*
 * Runs the mod's per-player rules once per tick, at the end phase: the nested subscriber packs the
 * player, its world and its coordinates into a dependency map and passes it to executeProcedure.
 * That method reads the mod's per-player capability record (race, hp, max_hp, hunger, sanity,
 * borowed_power, weapon_use). It then runs a fixed sequence of checks: vampire-only sunlight and
 * hunger handling, hp regeneration or drain, clamping, random sanity drift, effects while
 * weapon_use is set, and finally copying the scaled hp onto the entity. Every capability write
 * goes through ifPresent and then syncPlayerVariables, so an entity without the capability reads
 * defaults but is never written.
 */
package net.mcreator.ons.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.mcreator.ons.entity.PosedPlayerEntity;
import net.mcreator.ons.item.ProtectionCollarItem;
import net.mcreator.ons.potion.DemonicPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UpdateTickProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, and the handler is
	 * static, so no instance is ever created.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both the START and END phases, so filtering on END keeps
			// the procedure to one run per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for a missing key and for an explicit null value, but only a
		// missing key is logged; an explicit null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OnsMod.LOGGER.warn("Failed to load dependency world for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// While func_184187_bx returns a PosedPlayerEntity.CustomEntity, a 5-tick effect
		// (amplifier 1, no ambient flag, no particles) is reapplied every tick, so it runs out
		// within 5 ticks once the condition stops holding.
		if (((entity.func_184187_bx() instanceof PosedPlayerEntity.CustomEntity) && (entity instanceof LivingEntity)))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 5, 1, false, false));
		// race.contains is a substring test, so any race string containing "vampire" qualifies.
		// Non-players are treated as not carrying the ProtectionCollarItem, so they always pass
		// that last test. When every condition holds, func_70015_d(3) is called on every tick.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race.contains("vampire") && world.func_175710_j(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
				&& world instanceof World && ((World) world).func_72935_r()
				&& !(entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ProtectionCollarItem.block)) : false))
			entity.func_70015_d(3);
		// Hunger is truncated toward zero before being passed to func_75114_a: for example, 12.7
		// becomes 12 and 0.9 becomes 0.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race.contains("vampire") && (entity instanceof PlayerEntity))
			((PlayerEntity) entity).func_71024_bL()
					.func_75114_a((int) (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger);
		// Decays by 0.01 per tick while positive. It can end slightly below zero, because 0.005
		// becomes -0.005, and the guard then stops it.
		if (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power > 0 && (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race
				.contains("vampire"))) {
			{
				double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).borowed_power - 0.01);
				// The new value is computed before ifPresent so the lambda captures a final local,
				// and each field write is synced at once.
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.borowed_power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Everything in this block needs hp below max_hp, a vampire race, and a non-creative game
		// mode. A server player is checked through its own game mode, a client-side player through
		// the network player list (a missing entry counts as not creative), and anything else
		// counts as not creative.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp < (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).max_hp
				&& (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).race.contains("vampire") && !(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							// The client-only Minecraft singleton is reached only when
							// func_201670_d on the entity's world returns true.
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity))) {
			// Hunger drains by 0.001 per tick unless difficulty is PEACEFUL or hunger is already
			// negative.
			if (!(world.func_175659_aa() == Difficulty.PEACEFUL) && !((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger < 0) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				{
					double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger - 0.001);
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunger = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Without DemonicPotionEffect active, hp regenerates from hunger and hunger then
			// drops. With that effect active, hp slowly drains instead, but only once hunger is at
			// or below 1.
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// Effects are matched by reference to the single
							// DemonicPotionEffect.potion instance.
							if (effect.func_188419_a() == DemonicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				{
					// The gain is hunger/20, read before this tick's reduction below: hunger 10
					// adds 0.5 hp, and hunger 20 adds 1.
					double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp + (double) 1
							* (((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger / 20)));
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Math.max floors hunger at 0, so 0.03 becomes 0 rather than -0.02.
					double _setval = Math.max(0, (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger - 0.05);
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunger = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger <= 1) {
				{
					// This drain is 0.005 hp per tick, which is 0.1 hp every 20 ticks.
					double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp - 0.005);
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This cap runs only inside the outer block, so hunger above 20 is trimmed only on
			// ticks when hp is below max_hp for a non-creative vampire.
			if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hunger > 20) {
				{
					double _setval = (double) 20;
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hunger = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This applies to every entity regardless of race, and it absorbs regeneration overshoot:
		// hp 19.8 with max_hp 20 and hunger 20 becomes 20.8, then 20.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp > (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).max_hp) {
			{
				double _setval = (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).max_hp;
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Non-players read 0 here, so they never pass the >15 test. Sanity climbs toward
		// 4·hp/max_hp: at full hp the target is 4, and sanity 3.5 rises by 0.0002 on about half of
		// all ticks, roughly 0.002 per second.
		if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 15)
				&& ((4 * ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp / (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).max_hp))
						> (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).sanity)) && (Math.random() < 0.5)) {
			{
				double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).sanity + 0.0002);
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Non-players read 0, which passes the <5 test. Sanity never drops from this branch once
		// it is at or below 1; 1.0001 can still fall once, to 0.9999.
		if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) < 5)
				&& (1 < (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).sanity)) && (Math.random() < 0.5)) {
			{
				double _setval = ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).sanity - 0.0002);
				entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both 10-tick effects (amplifier 1, no particles) are refreshed each tick while
		// weapon_use is set, so they lapse within 10 ticks of the flag clearing.
		if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).weapon_use) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 1, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 10, 1, false, false));
		}
		// The entity value is set to ceil(hp/max_hp × func_110138_aP()). For example, hp 7.2,
		// max_hp 20 and a factor of 20 give 7.2, which rounds up to 8.
		if ((entity.func_70089_S() && (entity instanceof LivingEntity))) {
			((LivingEntity) entity).func_70606_j((float) Math.ceil(
					((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp / (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).max_hp)
							* ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)));
		}
	}
}
