/*
 * Creates and registers the beneficial igniteshooting effect. PelletEntity sets each new pellet on
 * fire when its shooter has this effect; the test shows the ignition enchantment grants it.
 */
package net.mcreator.sunwoossimplegun.potion;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class IgniteshootingPotionEffect extends SunwoosSimpleGunModElements.ModElement {
	public static Effect potion;

	public IgniteshootingPotionEffect(SunwoosSimpleGunModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The anonymous subclass is needed because Effect's constructor is protected; the int is
		// the colour it takes.
		elements.effects.add(potion = new Effect(EffectType.BENEFICIAL, -26368) {
		}.setRegistryName("igniteshooting"));
	}
}
