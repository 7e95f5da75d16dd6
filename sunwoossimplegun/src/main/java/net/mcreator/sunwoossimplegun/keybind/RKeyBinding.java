/*
 * The constructor registers the empty KeyBindingPressedMessage on the mod's packet channel.
 * clientLoad then creates and registers the key and subscribes this object to input events, so
 * onKeyInput runs only once the key exists. Each press sends one message, and the handler runs
 * ROnKeyPressedProcedure on the server thread for the sending player.
 */
package net.mcreator.sunwoossimplegun.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunMod;
import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.mcreator.sunwoossimplegun.procedures.ROnKeyPressedProcedure;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/** The reload key: a press on the client is sent to the server, which runs ROnKeyPressedProcedure for the sender. */
@SunwoosSimpleGunModElements.ModElement.Tag
public class RKeyBinding extends SunwoosSimpleGunModElements.ModElement {
	/**
	 * Null until clientLoad runs, and present only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public RKeyBinding(SunwoosSimpleGunModElements instance) {
		super(instance, 13);
		// Message id 1: the encoder writes nothing and the decoder makes a fresh message, since a
		// press carries no data and the server uses the sender's own world and position.
		SunwoosSimpleGunMod.PACKET_HANDLER.registerMessage(1, KeyBindingPressedMessage.class, (message, buffer) -> {
		}, buffer -> new KeyBindingPressedMessage(), KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// R is only the default; players can rebind it, so onKeyInput compares with the binding's
		// current key, not GLFW_KEY_R.
		keys = new KeyBinding("key.sunwoos_simple_gun.r", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Subscribing only after keys is assigned means onKeyInput never meets a null binding.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Only the initial press counts; key repeats while held and releases send nothing.
		if (event.getKey() == keys.getKey().func_197937_c() && event.getAction() == GLFW.GLFW_PRESS)
			SunwoosSimpleGunMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	public static class KeyBindingPressedMessage {
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network handlers run off the main thread, so the procedure is queued onto the server
			// thread, where the world and player may be touched.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				Map<String, Object> dependencies = new HashMap<>();
				// The procedure gets the sender's world, its x, y and z, and the player itself.
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("entity", entity);
				ROnKeyPressedProcedure.executeProcedure(dependencies);
			});
			context.setPacketHandled(true);
		}
	}
}
