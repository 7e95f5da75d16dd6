// Stand-in for Forge 1.16.5.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	/** The @CapabilityInject fields that the host's scan found. */
	public final List<Field> injects = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Objects.requireNonNull(storage, "Attempted to register a capability with no storage implementation");
		// No duplicate check; Forge throws when a type registers twice.
		Capability<T> capability = new Capability<>(factory);
		for (Field field : injects)
			if (field.getAnnotation(CapabilityInject.class).value() == type)
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}
}
