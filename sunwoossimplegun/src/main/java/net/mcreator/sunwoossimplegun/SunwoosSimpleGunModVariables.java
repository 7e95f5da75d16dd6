/*
 * Gives each player two numbers through a capability. Common setup registers the capability type,
 * with its NBT storage and default factory, along with the sync message on the mod's channel; the
 * injected field is set only at that point. The attach handler gives each player a provider whose
 * lazily made instance holds the values. syncPlayerVariables sends a server player's values to
 * that player, and the message handler copies them into the local player's capability.
 */
package net.mcreator.sunwoossimplegun;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The player variables: a capability on every player, whose server copy is sent to the player's
 * client copy on each sync.
 */
@Mod.EventBusSubscriber
public class SunwoosSimpleGunModVariables {
	/**
	 * Set by CapabilityManager.register during common setup; null before then.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Listens on the mod bus, while the outer class uses the default Forge bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CommonSetup {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
			// Message id 0; buffer writes the two doubles that the PacketBuffer constructor reads
			// back.
			SunwoosSimpleGunMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
					PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		}
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities are skipped; every player gets a provider under this one key.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("sunwoos_simple_gun", "player_variables"), new PlayerVariablesProvider());
	}

	public static class PlayerVariables {
		public double inventory_ammo = 0;
		public double need_ammo = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity leads to a send; for any other entity this does nothing.
			if (entity instanceof ServerPlayerEntity)
				SunwoosSimpleGunMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference reads the capability field when the provider is built, so building
		 * one before common setup throws NullPointerException.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// Any other capability gets an empty optional; this one gets the same cached instance
			// on every call, so all lookups share one PlayerVariables.
			return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// These key names must match the ones readNBT reads back.
			nbt.func_74780_a("inventory_ammo", instance.inventory_ammo);
			nbt.func_74780_a("need_ammo", instance.need_ammo);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Throws ClassCastException if the stored tag is not a CompoundNBT.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.inventory_ammo = nbt.func_74769_h("inventory_ammo");
			instance.need_ammo = nbt.func_74769_h("need_ammo");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: reads the doubles in the order buffer writes them, into a fresh PlayerVariables
		 * tied to no player.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			data = new PlayerVariables();
			data.inventory_ammo = buffer.readDouble();
			data.need_ammo = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.inventory_ammo);
			buffer.writeDouble(message.data.need_ammo);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs through enqueueWork; if the local player has no such capability,
			// ifPresent skips it and the message has no effect.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.inventory_ammo = message.data.inventory_ammo;
				variables.need_ammo = message.data.need_ammo;
			}));
			context.setPacketHandled(true);
		}
	}
}
