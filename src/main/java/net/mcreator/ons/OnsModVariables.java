/*
 * Keeps a per-player set of mod stats as a Forge capability, saves it with the player's data and
 * copies it to that player's client. The constructor registers the sync packet and defers
 * capability registration to common setup. Attach events then give each real player a provider
 * holding one PlayerVariables object. PlayerVariablesStorage is the single key-by-key codec, used
 * both for saves and for the packet body, so a key added to the writer must also be added to the
 * reader. Login, respawn and dimension-change events send the server copy to the client, and the
 * clone event moves values onto the replacement player entity.
 */
package net.mcreator.ons;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class OnsModVariables {
	/**
	 * The sync message is registered with the mod's network layer by its encoder, decoding
	 * constructor and handler. init is queued on the mod event bus so that the capability is
	 * registered during common setup, not at construction.
	 */
	public OnsModVariables(OnsModElements instance) {
		instance.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// Registration supplies the storage and a factory. Until it runs,
		// PLAYER_VARIABLES_CAPABILITY stays null, and a provider built then would throw in its
		// field initializer, because the method reference dereferences the field at once.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this in once the capability is registered. Every capability lookup and
	 * comparison in this file uses it as the key.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players are skipped, so lookups on them get an empty optional and the callers'
		// orElse defaults apply.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("ons", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Owns one lazily created PlayerVariables per player and answers only for this capability. The
	 * same object is written when the player is saved and filled when the player is loaded.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// A request for any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		public INBT serializeNBT() {
			// Saving and loading both go through the registered storage, so the NBT layout is the
			// one defined in PlayerVariablesStorage.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Writes and reads each stat under a fixed string key, with the same keys in both methods. On
	 * read, a key that is absent overwrites the field with whatever the reader returns for a
	 * missing entry, not with the initial value declared in PlayerVariables.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("sanity", instance.sanity);
			nbt.func_74780_a("power_lvl", instance.power_lvl);
			nbt.func_74778_a("race", instance.race);
			nbt.func_74780_a("hp", instance.hp);
			nbt.func_74780_a("max_hp", instance.max_hp);
			nbt.func_74780_a("hunger", instance.hunger);
			nbt.func_74780_a("wasX", instance.wasX);
			nbt.func_74780_a("wasY", instance.wasY);
			nbt.func_74780_a("wasZ", instance.wasZ);
			// The weapon stack is stored as a nested compound under one key and rebuilt from that
			// compound on read.
			nbt.func_218657_a("demonic_weapon", instance.demonic_weapon.func_77955_b(new CompoundNBT()));
			nbt.func_74757_a("block", instance.block);
			nbt.func_74757_a("trial", instance.trial);
			nbt.func_74757_a("weapon_use", instance.weapon_use);
			nbt.func_74757_a("fail_trial", instance.fail_trial);
			nbt.func_74757_a("showDebug", instance.showDebug);
			nbt.func_74780_a("borowed_power", instance.borowed_power);
			nbt.func_74780_a("demon_possesion", instance.demon_possesion);
			nbt.func_74780_a("cooldown", instance.cooldown);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag came from writeNBT above; a tag of any other type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.sanity = nbt.func_74769_h("sanity");
			instance.power_lvl = nbt.func_74769_h("power_lvl");
			instance.race = nbt.func_74779_i("race");
			instance.hp = nbt.func_74769_h("hp");
			instance.max_hp = nbt.func_74769_h("max_hp");
			instance.hunger = nbt.func_74769_h("hunger");
			instance.wasX = nbt.func_74769_h("wasX");
			instance.wasY = nbt.func_74769_h("wasY");
			instance.wasZ = nbt.func_74769_h("wasZ");
			instance.demonic_weapon = ItemStack.func_199557_a(nbt.func_74775_l("demonic_weapon"));
			instance.block = nbt.func_74767_n("block");
			instance.trial = nbt.func_74767_n("trial");
			instance.weapon_use = nbt.func_74767_n("weapon_use");
			instance.fail_trial = nbt.func_74767_n("fail_trial");
			instance.showDebug = nbt.func_74767_n("showDebug");
			instance.borowed_power = nbt.func_74769_h("borowed_power");
			instance.demon_possesion = nbt.func_74769_h("demon_possesion");
			instance.cooldown = nbt.func_74769_h("cooldown");
		}
	}

	/**
	 * The stats are public mutable fields that callers read and write directly. The initial values
	 * are what a new player starts with, for example 20.0 for hp, max_hp and hunger.
	 */
	public static class PlayerVariables {
		public double sanity = 0;
		public double power_lvl = 0;
		public String race = "human";
		public double hp = 20.0;
		public double max_hp = 20.0;
		public double hunger = 20.0;
		public double wasX = 0;
		public double wasY = 0;
		public double wasZ = 0;
		public ItemStack demonic_weapon = ItemStack.field_190927_a;
		public boolean block = false;
		public boolean trial = false;
		public boolean weapon_use = false;
		public boolean fail_trial = false;
		public boolean showDebug = false;
		public double borowed_power = 0;
		public double demon_possesion = 0;
		public double cooldown = 0;
		/**
		 * Sends a full snapshot to that player's own client. For any entity that is not a
		 * server-side player, it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				OnsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only on the logical server, which holds the authoritative copy. Because of the
		// orElse fallback, a player without the capability gets default values sent.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Same server-side resend as on login, so the client copy matches the server's after respawn.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Also resent after a dimension change, to keep the client copy in step with the server's.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			variables.syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Copies the stats from the old player entity to its replacement, which Forge creates on death
	 * and on return from the End. demonic_weapon is shared by reference, not duplicated.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		// If either lookup is empty, the copy lands on a default object that is never stored, and
		// the values are lost.
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables());
		clone.sanity = original.sanity;
		clone.power_lvl = original.power_lvl;
		clone.race = original.race;
		clone.hp = original.hp;
		clone.max_hp = original.max_hp;
		clone.hunger = original.hunger;
		clone.wasX = original.wasX;
		clone.wasY = original.wasY;
		clone.wasZ = original.wasZ;
		clone.demonic_weapon = original.demonic_weapon;
		clone.trial = original.trial;
		clone.weapon_use = original.weapon_use;
		clone.fail_trial = original.fail_trial;
		clone.showDebug = original.showDebug;
		clone.borowed_power = original.borowed_power;
		clone.demon_possesion = original.demon_possesion;
		clone.cooldown = original.cooldown;
		// block is only carried over when the player did not die
		if (!event.isWasDeath()) {
			clone.block = original.block;
		}
	}

	/**
	 * Carries a PlayerVariables snapshot from server to client. The wire format is the storage's
	 * compound tag, so the encoder and the decoding constructor must stay paired.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a fresh object and fills it through the storage. The capability
			// argument can be null because readNBT never uses it.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encoding reuses writeNBT and casts its result, which is a CompoundNBT because that
			// method builds one.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued to run on the main thread instead of the network thread. When the
			// message is received on the server, it is ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Values are copied field by field into the local player's existing capability
					// object, so code holding that object sees the update. If the capability is
					// missing, the values go into a discarded default.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.sanity = message.data.sanity;
					variables.power_lvl = message.data.power_lvl;
					variables.race = message.data.race;
					variables.hp = message.data.hp;
					variables.max_hp = message.data.max_hp;
					variables.hunger = message.data.hunger;
					variables.wasX = message.data.wasX;
					variables.wasY = message.data.wasY;
					variables.wasZ = message.data.wasZ;
					variables.demonic_weapon = message.data.demonic_weapon;
					variables.block = message.data.block;
					variables.trial = message.data.trial;
					variables.weapon_use = message.data.weapon_use;
					variables.fail_trial = message.data.fail_trial;
					variables.showDebug = message.data.showDebug;
					variables.borowed_power = message.data.borowed_power;
					variables.demon_possesion = message.data.demon_possesion;
					variables.cooldown = message.data.cooldown;
				}
			});
			// The packet is marked handled at once, even though the copy runs later in the queued
			// task.
			context.setPacketHandled(true);
		}
	}
}
