// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	/**
	 * Rarity, type and slots are dropped here, unlike Minecraft, which stores them.
	 */
	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
	}

	public int func_77325_b() {
		return 1;
	}

	public enum Rarity {
		COMMON
	}
}
