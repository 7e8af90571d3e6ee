/*
 * Binds the V key to a server-side action. On the client, a press with no screen open sends a
 * KeyBindingPressedMessage. On the server, the message handler looks up pressAction by key code
 * and runs BiteOnKeyPressedProcedure for the sending player.
 */
package net.mcreator.ons.keybind;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ons.OnsMod;
import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.procedures.BiteOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

@OnsModElements.ModElement.Tag
public class BiteKeyBinding extends OnsModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public BiteKeyBinding(OnsModElements instance) {
		super(instance, 50);
		// Runs on both sides, unlike initElements, so the server also knows which action belongs
		// to GLFW_KEY_V.
		KeyBindingPressedMessage.register(elements, GLFW.GLFW_KEY_V, BiteKeyBinding::pressAction);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		keys = new KeyBinding("key.ons.bite", GLFW.GLFW_KEY_V, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Registers this instance so that onKeyInput receives key events from the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Presses are ignored while field_71462_r holds a value.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == GLFW.GLFW_PRESS) {
					// Sends type 0 with 0 ms held. pressAction acts only on type 0, so a release
					// message would do nothing.
					OnsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(GLFW.GLFW_KEY_V, 0, 0));
				}
			}
		}
	}

	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", entity.field_70170_p);
			BiteOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}
