/*
 * Element with sortid 1 that, in initElements, creates a common weapon enchantment for the main
 * hand named fastreload, stores it in the static field and adds it to the shared enchantment list
 * for the registry event.
 */
package net.mcreator.sunwoossimplegun.enchantment;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class FastreloadEnchantment extends SunwoosSimpleGunModElements.ModElement {
	public static Enchantment enchantment;

	public FastreloadEnchantment(SunwoosSimpleGunModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(enchantment = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }) {
		}.setRegistryName("fastreload"));
	}
}
