/*
 * Registers the pink shotgun, an ItemRanged that differs from the blue one only in its registry
 * name.
 */
package net.mcreator.sunwoossimplegun.item;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.item.Item;

/** Fires the Shotgun's pellets. */
@SunwoosSimpleGunModElements.ModElement.Tag
public class PinkshotgunItem extends SunwoosSimpleGunModElements.ModElement {
	public static Item block;

	public PinkshotgunItem(SunwoosSimpleGunModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// ShotgunItem.arrow must already be set when this runs, since its value is captured into
		// the item here.
		elements.items.add(block = new ShotgunItem.ItemRanged(ShotgunItem.arrow).setRegistryName("pinkshotgun"));
	}
}
