/*
 * Registers the ammo item as a plain item in the mod's tab, stacking to 64. Reloading with R takes
 * it from the inventory, eight rounds per full magazine.
 */
package net.mcreator.sunwoossimplegun.item;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.mcreator.sunwoossimplegun.itemgroup.SunwoosimplegunItemGroup;
import net.minecraft.item.Item;

@SunwoosSimpleGunModElements.ModElement.Tag
public class AmmoItem extends SunwoosSimpleGunModElements.ModElement {
	public static Item block;

	public AmmoItem(SunwoosSimpleGunModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(block = new Item(new Item.Properties().func_200916_a(SunwoosimplegunItemGroup.tab).func_200917_a(64)).setRegistryName("ammo"));
	}
}
