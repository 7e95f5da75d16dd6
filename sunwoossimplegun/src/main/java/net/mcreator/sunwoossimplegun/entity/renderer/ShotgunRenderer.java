/*
 * Registers a sprite renderer on the client for the entity type held in ShotgunItem.arrow during
 * Forge's model registration event, so the shotgun's projectile is drawn as a flat sprite.
 */
package net.mcreator.sunwoossimplegun.entity.renderer;

import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ShotgunRenderer {
	/**
	 * Because registerModels is an instance method, it fires only once an instance of this handler
	 * is registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a separate SpriteRenderer for the render manager
			// passed in.
			RenderingRegistry.registerEntityRenderingHandler(ShotgunItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
