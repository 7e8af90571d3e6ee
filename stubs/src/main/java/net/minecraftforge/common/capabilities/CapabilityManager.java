// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Capability " + name + " is already registered");
		Capability<T> cap = new Capability<>(name, storage, factory);
		providers.put(name, cap);
		inject(name, cap);
	}

	private void inject(String typeName, Capability<?> cap) {
		String annotation = CapabilityInject.class.getName();
		for (ModFileScanData scan : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				// Only field targets are filled here, while Forge also calls annotated static
				// methods with the capability.
				if (!annotation.equals(data.getAnnotationType().getClassName()) || data.getTargetType() != ElementType.FIELD)
					continue;
				Object value = data.getAnnotationData().get("value");
				if (!(value instanceof Type) || !typeName.equals(((Type) value).getClassName()))
					continue;
				String owner = data.getClassType().getClassName();
				try {
					Field field = Class.forName(owner).getDeclaredField(data.getMemberName());
					field.setAccessible(true);
					field.set(null, cap);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Could not inject capability " + typeName + " into " + owner + "." + data.getMemberName(), e);
				}
			}
		}
	}
}
