/*
 * Sets up the mod. Building the elements object fills the lists of objects to register, and then
 * this instance's handlers go onto the mod event bus of the current loading context. Each registry
 * event copies the matching list into its registry, and client setup is passed to every element in
 * sorted order. The channel is shared with the player variables code, which registers its message
 * on it.
 */
package net.mcreator.sunwoossimplegun;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("sunwoos_simple_gun")
public class SunwoosSimpleGunMod {
	public static final Logger LOGGER = LogManager.getLogger(SunwoosSimpleGunMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The same string is both the version offered and the only version that either side accepts.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("sunwoos_simple_gun", "sunwoos_simple_gun"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public SunwoosSimpleGunModElements elements;

	public SunwoosSimpleGunMod() {
		elements = new SunwoosSimpleGunModElements();
		// Registering the instance rather than the class is what picks up the non-static handlers
		// below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.modElements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The bus matches the generic type, so each of these handlers receives only its own kind
		// of Register event.
		elements.items.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		elements.enchantments.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		elements.effects.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.sounds.forEach(event.getRegistry()::register);
	}
}
