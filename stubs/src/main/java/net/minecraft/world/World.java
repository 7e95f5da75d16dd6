// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** The server's world: what a player would see or hear is printed. */
public class World implements IWorld {
	/**
	 * Always false here, as for a server world; Minecraft's returns true in a client world.
	 */
	@Override
	public boolean func_201670_d() {
		return false;
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		System.out.println("[sound] " + sound.getRegistryName() + " at " + pos + ", volume " + volume + ", pitch " + pitch);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184133_a(null, new BlockPos(x, y, z), sound, category, volume, pitch);
	}

	public boolean func_217376_c(Entity entity) {
		System.out.println("[spawn] " + entity);
		return true;
	}
}
