// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> ticksLeft = new LinkedHashMap<>();

	public void func_185145_a(Item item, int ticks) {
		ticksLeft.put(item, ticks);
	}

	public boolean func_185141_a(Item item) {
		return ticksLeft.containsKey(item);
	}

	public void func_185144_a() {
		ticksLeft.replaceAll((item, ticks) -> ticks - 1);
		ticksLeft.values().removeIf(ticks -> ticks <= 0);
	}

	/**
	 * Minecraft's class has no such text form; this lists each item's ticks left.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		ticksLeft.forEach((item, ticks) -> text.append(item.getRegistryName()).append(" ").append(ticks).append(" ticks; "));
		return text.toString();
	}
}
