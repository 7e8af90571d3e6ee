/*
 * Runs every tick while a player holds the sword, driving an ownership trial through NBT flags on
 * the stack and fields in the player's capability. An owned blade slowly restores the custom hp,
 * and an unnamed blade gets a generated name. A pending trial flag makes the blade owned. An
 * unowned blade pulls its holder into the "ons:trial" dimension after saving their coordinates. An
 * owned blade also marked "blood" sends a holder inside the trial back to the overworld at those
 * saved coordinates.
 */
package net.mcreator.ons.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlackDemonSwordToolInHandTickProcedure {
	/**
	 * A missing key logs a warning. A key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure BlackDemonSwordToolInHandTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OnsMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlackDemonSwordToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Every step below is skipped for entities that are not players.
		if (entity instanceof PlayerEntity) {
			// Healing adds 0.001 per tick, only while the blade is owned, the player is alive and
			// hp is below max_hp. At 20 ticks a second that restores 0.02 hp per second.
			if (itemstack.func_196082_o().func_74767_n("owned") && entity.func_70089_S()
					&& (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp < (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new OnsModVariables.PlayerVariables())).max_hp) {
				{
					double _setval = (entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).hp + 0.001;
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The name is read from a copy of the tag. After the generator runs, the tag is read
			// again and set as the display name. If the name is still empty, the generator runs
			// again on the next tick.
			if (itemstack.func_77946_l().func_196082_o().func_74779_i("name").equals("")) {
				WeaponNameGeneratorProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				itemstack.func_200302_a(new StringTextComponent((itemstack.func_77946_l().func_196082_o().func_74779_i("name"))));
			}
			// The trial flag is consumed once: it marks the stack owned and is then cleared.
			// Because this runs before the unowned check below, a player with the flag set is not
			// teleported on the same tick.
			if ((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).trial) {
				itemstack.func_196082_o().func_74757_a("owned", (true));
				{
					boolean _setval = false;
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.trial = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// An unowned weapon sends its holder to the trial dimension, remembering where they came from
			if (!itemstack.func_196082_o().func_74767_n("owned") && (entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ons:trial")))) {
				{
					// The three coordinates are stored and synced one at a time, so each value
					// causes its own sync. The return branch later teleports back to these values.
					double _setval = entity.func_226277_ct_();
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wasX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.func_226278_cu_();
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wasY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.func_226281_cx_();
					entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wasZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// The dimension change only happens server-side for a server player. If the
					// trial world is not loaded, nextWorld is null and the dimension does not
					// change. After the move, abilities and active effects are resent to the
					// client, followed by sound event 1032.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ons:trial"));
						ServerWorld nextWorld = ((ServerPlayerEntity) _ent).func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
									nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							}
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				{
					// This fixed position runs even when the dimension change above was skipped.
					// In that case the player is moved to 0, 10, 0 in their current world.
					Entity _ent = entity;
					_ent.func_70634_a(0, 10, 0);
					if (_ent instanceof ServerPlayerEntity)
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 10, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			// Once owned and blooded inside the trial, return the player to the overworld at the saved position
			if (itemstack.func_196082_o().func_74767_n("owned") && itemstack.func_196082_o().func_74767_n("blood")
					&& (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ons:trial")))) {
				{
					// This uses the same transfer sequence as the trial entry, with the overworld
					// as the target. The player briefly lands at that world's spawn point, one
					// block up.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = World.field_234918_g_;
						ServerWorld nextWorld = ((ServerPlayerEntity) _ent).func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
									nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							}
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				{
					// The saved wasX, wasY and wasZ then replace the spawn position. These are the
					// coordinates recorded on entry, taken from whatever dimension the player was
					// in at that time.
					Entity _ent = entity;
					_ent.func_70634_a((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasX,
							(entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasY,
							(entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasZ);
					if (_ent instanceof ServerPlayerEntity)
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasX,
								(entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasY,
								(entity.getCapability(OnsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OnsModVariables.PlayerVariables())).wasZ, _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
				}
				// The message is sent only from the server side, so it appears once.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("It is your win...")), (false));
				}
			}
		}
	}
}
