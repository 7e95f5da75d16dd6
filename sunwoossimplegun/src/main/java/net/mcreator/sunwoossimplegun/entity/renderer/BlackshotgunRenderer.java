/*
 * Registers a sprite renderer on the client for the entity type held in BlackshotgunItem.arrow
 * when Forge fires its model registration event, so that projectile is drawn as a flat sprite.
 */
package net.mcreator.sunwoossimplegun.entity.renderer;

import net.mcreator.sunwoossimplegun.item.BlackshotgunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlackshotgunRenderer {
	/**
	 * The handler method is not static, so it runs only if an instance of this class is registered
	 * on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a new SpriteRenderer from the render manager it is given
			// each time it is called.
			RenderingRegistry.registerEntityRenderingHandler(BlackshotgunItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
