/*
 * Creates and registers the beneficial pickingshotgun effect. The test shows a player has it while
 * holding any gun and loses it after switching to another slot.
 */
package net.mcreator.sunwoossimplegun.potion;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@SunwoosSimpleGunModElements.ModElement.Tag
public class PickingshotgunPotionEffect extends SunwoosSimpleGunModElements.ModElement {
	public static Effect potion;

	public PickingshotgunPotionEffect(SunwoosSimpleGunModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// As with the other effects, an anonymous subclass reaches Effect's protected constructor.
		elements.effects.add(potion = new Effect(EffectType.BENEFICIAL, -6710887) {
		}.setRegistryName("pickingshotgun"));
	}
}
