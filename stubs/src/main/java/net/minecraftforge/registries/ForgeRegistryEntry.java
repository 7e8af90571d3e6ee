// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
	/** Set by the loader while a mod loads (stand-in for Forge's active mod context). */
	public static String activeNamespace = "minecraft";

	private ResourceLocation registryName;

	public final V setRegistryName(String name) {
		if (name.indexOf(':') < 0)
			name = activeNamespace + ":" + name;
		return setRegistryName(new ResourceLocation(name));
	}

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		if (registryName != null)
			throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
		registryName = name;
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
