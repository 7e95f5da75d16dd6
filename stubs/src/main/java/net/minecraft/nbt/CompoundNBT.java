// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public double func_74769_h(String key) {
		Object value = values.get(key);
		// Only a stored double counts here; Minecraft's reads any number under the key.
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
