/*
 * Creates and registers the beneficial shootingpower effect. PelletEntity adds its amplifier to
 * each new pellet's damage; the test shows firepower 2 gives amplifier 2.
 */
package net.mcreator.sunwoossimplegun.potion;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class ShootingpowerPotionEffect extends SunwoosSimpleGunModElements.ModElement {
	public static Effect potion;

	public ShootingpowerPotionEffect(SunwoosSimpleGunModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// An anonymous subclass is required here because Effect's constructor is protected.
		elements.effects.add(potion = new Effect(EffectType.BENEFICIAL, -3407872) {
		}.setRegistryName("shootingpower"));
	}
}
