/*
 * Creates the mod's creative inventory tab when the mod's element setup calls initElements, and
 * stores it in a static field for other code to read; the tab uses a ShotgunItem.block stack as
 * its icon and reports no search bar.
 */
package net.mcreator.sunwoossimplegun.itemgroup;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SunwoosSimpleGunModElements.ModElement.Tag
public class SunwoosimplegunItemGroup extends SunwoosSimpleGunModElements.ModElement {
	/**
	 * Null until initElements runs, so code that reads it must run after that call.
	 */
	public static ItemGroup tab;

	public SunwoosimplegunItemGroup(SunwoosSimpleGunModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsunwoosimplegun") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ShotgunItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
