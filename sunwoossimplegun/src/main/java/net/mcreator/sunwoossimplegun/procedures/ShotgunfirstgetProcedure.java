/*
 * Runs on every player tick to keep per-stack shotgun state in step with the stack that
 * func_184614_ca returns. For each of four shotgun items it sets up the "ammo" and "first" tag
 * entries once, makes sure the Pickingshotgun effect is present, and shows the ammo count out of
 * eight. When the stack is none of those items, it removes the effect. The "ammo" entry created
 * here is the one ShotgunCanUseRangedItemProcedure checks before a shot, and the effect follows
 * what is held with up to one tick of delay.
 */
package net.mcreator.sunwoossimplegun.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunMod;
import net.mcreator.sunwoossimplegun.item.BlackshotgunItem;
import net.mcreator.sunwoossimplegun.item.BlueshotgunItem;
import net.mcreator.sunwoossimplegun.item.PinkshotgunItem;
import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.mcreator.sunwoossimplegun.potion.PickingshotgunPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ShotgunfirstgetProcedure {
	/**
	 * Mod.EventBusSubscriber registers the static SubscribeEvent method below with the Forge event
	 * bus, so no other code has to call it.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// A player tick event fires in both a START and an END phase, so handling only END
			// runs the work once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Position, world and event are placed in the map, but executeProcedure reads only
				// "entity" from it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent "entity" key logs a warning; a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency entity for procedure Shotgunfirstget!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The four item checks that follow are independent ifs that repeat the same three steps,
		// one item each; the last check handles a stack that matches none of them. A change to one
		// of these blocks needs the same change in the other three.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ShotgunItem.block) {
			// Until "first" is stored as true, each tick resets "ammo" to 0 and then stores the
			// flag. After that the block is skipped, so whatever ammo the stack later holds is
			// kept.
			if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("first")) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammo", 0);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74757_a("first", true);
			}
			// The anonymous check scans the active effects for Pickingshotgun, so the effect is
			// added only when missing rather than on every tick. It is added at amplifier 0 for
			// Integer.MAX_VALUE ticks, so it stays until the final block removes it.
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PickingshotgunPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PickingshotgunPotionEffect.potion, Integer.MAX_VALUE, 0, false, false));
			// The stored double is rounded to a whole number and shown against a fixed 8, so a
			// stored 5.0 shows "ammo: 5/8". The message is sent only to a player and only when
			// func_201670_d is false for the world.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("ammo: " + Math.round(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo"))
						+ "/8"), true);
		}
		// These are the same three steps for BlackshotgunItem. Each stack keeps its own "ammo" and
		// "first" entries in its own tag.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == BlackshotgunItem.block) {
			if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("first")) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammo", 0);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74757_a("first", true);
			}
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PickingshotgunPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PickingshotgunPotionEffect.potion, Integer.MAX_VALUE, 0, false, false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("ammo: " + Math.round(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo"))
						+ "/8"), true);
		}
		// These are the same three steps for BlueshotgunItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == BlueshotgunItem.block) {
			if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("first")) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammo", 0);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74757_a("first", true);
			}
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PickingshotgunPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PickingshotgunPotionEffect.potion, Integer.MAX_VALUE, 0, false, false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("ammo: " + Math.round(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo"))
						+ "/8"), true);
		}
		// These are the same three steps for PinkshotgunItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == PinkshotgunItem.block) {
			if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("first")) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammo", 0);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74757_a("first", true);
			}
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PickingshotgunPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PickingshotgunPotionEffect.potion, Integer.MAX_VALUE, 0, false, false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("ammo: " + Math.round(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo"))
						+ "/8"), true);
		}
		// Runs when the stack matches none of the four items and Pickingshotgun is active, so
		// switching to any other stack drops the effect on the next tick. For an entity that is
		// not living, the check is false, so nothing is removed.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() != ShotgunItem.block && (entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_77973_b() != BlackshotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != BlueshotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != PinkshotgunItem.block
				&& new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PickingshotgunPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(PickingshotgunPotionEffect.potion);
	}
}
