/*
 * Decides whether a shotgun shot may go ahead by reading the "ammo" number from the tag of the
 * stack that func_184614_ca gives for a living entity, or of ItemStack.field_190927_a otherwise.
 * When ammo is positive, it rebuilds the Shootingpower and Igniteshooting effects from the
 * Firepower and Ignition levels on the "itemstack" dependency, then returns true. With no ammo it
 * tells a player "need ammo" and returns false. Ammo is read from the entity's stack, while
 * enchantment levels are read from the passed stack.
 */
package net.mcreator.sunwoossimplegun.procedures;

import java.util.Map;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunMod;
import net.mcreator.sunwoossimplegun.enchantment.FirepowerEnchantment;
import net.mcreator.sunwoossimplegun.enchantment.IgnitionEnchantment;
import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.mcreator.sunwoossimplegun.potion.IgniteshootingPotionEffect;
import net.mcreator.sunwoossimplegun.potion.ShootingpowerPotionEffect;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

public class ShotgunCanUseRangedItemProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns false without a
		// warning; either way no shot is allowed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency entity for procedure ShotgunCanUseRangedItem!");
			return false;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency itemstack for procedure ShotgunCanUseRangedItem!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Any value above zero counts, so a stored 0.5 still allows the shot; this method only
		// reads "ammo" and never lowers it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_196082_o().func_74769_h("ammo") > 0) {
			// Both effects are removed before any are added, so an effect whose enchantment is no
			// longer on the stack does not survive; with neither enchantment the entity ends up
			// with neither effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ShootingpowerPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(IgniteshootingPotionEffect.potion);
			if (EnchantmentHelper.func_77506_a(FirepowerEnchantment.enchantment, itemstack) != 0
					&& EnchantmentHelper.func_77506_a(IgnitionEnchantment.enchantment, itemstack) != 0) {
				// Each effect lasts Integer.MAX_VALUE ticks and uses the enchantment level as its
				// amplifier, so Firepower 2 with Ignition 1 gives Shootingpower at amplifier 2 and
				// Igniteshooting at amplifier 1.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(
									new EffectInstance(ShootingpowerPotionEffect.potion, Integer.MAX_VALUE,
											EnchantmentHelper.func_77506_a(FirepowerEnchantment.enchantment, itemstack), false,
											false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(
									new EffectInstance(IgniteshootingPotionEffect.potion, Integer.MAX_VALUE,
											EnchantmentHelper.func_77506_a(IgnitionEnchantment.enchantment, itemstack), false,
											false));
			} else if (EnchantmentHelper.func_77506_a(FirepowerEnchantment.enchantment, itemstack) != 0) {
				// With only Firepower present, for example at level 3, only Shootingpower is
				// added, at amplifier 3.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(
									new EffectInstance(ShootingpowerPotionEffect.potion, Integer.MAX_VALUE,
											EnchantmentHelper.func_77506_a(FirepowerEnchantment.enchantment, itemstack), false,
											false));
			} else if (EnchantmentHelper.func_77506_a(IgnitionEnchantment.enchantment, itemstack) != 0) {
				// With only Ignition present, only Igniteshooting is added, at an amplifier equal
				// to the Ignition level.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(
									new EffectInstance(IgniteshootingPotionEffect.potion, Integer.MAX_VALUE,
											EnchantmentHelper.func_77506_a(IgnitionEnchantment.enchantment, itemstack), false,
											false));
			}
			return true;
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_196082_o().func_74769_h("ammo") <= 0) {
			// The message is sent only when func_201670_d is false for the entity's world, and the
			// method then falls through to return false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("need ammo"), false);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == ShotgunItem.block) {
			return false;
		} else {
			return false;
		}
		return false;
	}
}
