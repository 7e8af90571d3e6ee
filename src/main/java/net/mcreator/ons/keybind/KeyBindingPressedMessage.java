package net.mcreator.ons.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ons.OnsModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/** The message every key binding sends to the server: which key, pressed (0) or released (1), and how long it was held. */
public class KeyBindingPressedMessage {
	private static final Map<Integer, PressAction> actions = new HashMap<>();
	int key, type, pressedms;

	public interface PressAction {
		void run(PlayerEntity entity, int type, int pressedms);
	}

	/** Registers the message on the mod's channel with the first key binding, and each key's action on the server side. */
	static void register(OnsModElements elements, int key, PressAction action) {
		if (actions.isEmpty())
			elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
					KeyBindingPressedMessage::handler);
		actions.put(key, action);
	}

	public KeyBindingPressedMessage(int key, int type, int pressedms) {
		this.key = key;
		this.type = type;
		this.pressedms = pressedms;
	}

	public KeyBindingPressedMessage(PacketBuffer buffer) {
		this.key = buffer.readInt();
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.key);
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			actions.get(message.key).run(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}
}
