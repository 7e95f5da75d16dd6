/*
 * Creates and registers the ignition enchantment: common rarity, for weapons, counted in the main
 * hand. The test shows ignition 1 on a held gun gives the Igniteshooting effect, which makes
 * pellets fire burning.
 */
package net.mcreator.sunwoossimplegun.enchantment;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class IgnitionEnchantment extends SunwoosSimpleGunModElements.ModElement {
	public static Enchantment enchantment;

	public IgnitionEnchantment(SunwoosSimpleGunModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass is needed because Enchantment's constructor is protected.
		elements.enchantments.add(enchantment = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }) {
		}.setRegistryName("ignition"));
	}
}
