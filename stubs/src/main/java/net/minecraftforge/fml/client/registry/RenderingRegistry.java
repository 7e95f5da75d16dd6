// Stand-in for Forge 1.16.5.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	/** The renderer bound to each entity type. */
	public static final Map<EntityType<?>, EntityRenderer> RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		// Builds at once; Forge stores the factory and builds later.
		RENDERERS.put(type, factory.createRenderFor(new EntityRendererManager()));
	}
}
