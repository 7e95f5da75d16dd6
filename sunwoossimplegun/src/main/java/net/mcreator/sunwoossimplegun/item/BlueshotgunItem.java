/*
 * Registers the blue shotgun, a plain ShotgunItem.ItemRanged under its own registry name.
 */
package net.mcreator.sunwoossimplegun.item;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.item.Item;

/** Fires the Shotgun's pellets. */
@SunwoosSimpleGunModElements.ModElement.Tag
public class BlueshotgunItem extends SunwoosSimpleGunModElements.ModElement {
	public static Item block;

	public BlueshotgunItem(SunwoosSimpleGunModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// Reads ShotgunItem.arrow at this moment, so ShotgunItem's initElements must already have
		// set it; otherwise this gun holds a null pellet type.
		elements.items.add(block = new ShotgunItem.ItemRanged(ShotgunItem.arrow).setRegistryName("blueshotgun"));
	}
}
