/*
 * Element with sortid 2, so it runs after the fastreload one. It creates a common main-hand weapon
 * enchantment named firepower whose func_77325_b is overridden to return 5, keeps it in the static
 * field and adds it to the shared list for registration.
 */
package net.mcreator.sunwoossimplegun.enchantment;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class FirepowerEnchantment extends SunwoosSimpleGunModElements.ModElement {
	public static Enchantment enchantment;

	public FirepowerEnchantment(SunwoosSimpleGunModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(enchantment = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }) {
			@Override
			public int func_77325_b() {
				return 5;
			}
		}.setRegistryName("firepower"));
	}
}
