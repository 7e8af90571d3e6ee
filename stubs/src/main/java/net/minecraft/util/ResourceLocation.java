// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	/**
	 * Characters are not checked here, unlike the game, which throws on an invalid namespace or
	 * path.
	 */
	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
		this.path = colon < 0 ? location : location.substring(colon + 1);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	public String toString() {
		return namespace + ":" + path;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
