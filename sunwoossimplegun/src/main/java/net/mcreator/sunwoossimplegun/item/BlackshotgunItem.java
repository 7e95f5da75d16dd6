/*
 * Registers the black shotgun with a pellet entity type of its own, built by ShotgunItem.pellet,
 * rather than the type the other guns share. On the client it also registers a renderer handler on
 * the mod event bus for that type.
 */
package net.mcreator.sunwoossimplegun.item;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.mcreator.sunwoossimplegun.entity.renderer.BlackshotgunRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@SunwoosSimpleGunModElements.ModElement.Tag
public class BlackshotgunItem extends SunwoosSimpleGunModElements.ModElement {
	public static Item block;
	public static EntityType<ShotgunItem.PelletEntity> arrow;

	public BlackshotgunItem(SunwoosSimpleGunModElements instance) {
		super(instance, 9);
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().register(new BlackshotgunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The pellet type is assigned before the item is built, because the item keeps whatever
		// type it is handed here.
		elements.entities.add(arrow = ShotgunItem.pellet("blackshotgun_pellet"));
		elements.items.add(block = new ShotgunItem.ItemRanged(arrow).setRegistryName("blackshotgun"));
	}
}
