// Stand-in for Minecraft 1.16.5.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private final int amplifier;

	/**
	 * Duration and flags are dropped here, unlike Minecraft's.
	 */
	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76458_c() {
		return amplifier;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " amplifier " + amplifier;
	}
}
