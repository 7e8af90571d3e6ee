// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPlayNetHandler {
	public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID uniqueId) {
		return playerInfoMap.get(uniqueId);
	}
}
