/*
 * Refills the magazine of whichever of four shotgun items the entity holds in its main hand, when
 * that magazine's "ammo" tag is below 8. The dependency map is checked first, then each item gets
 * its own branch, and at most one of them runs. A running branch zeroes two player variables, sums
 * ammo items across the entity's item handler into inventory_ammo, and stores the rounds missing
 * in need_ammo. Only when a player has at least that many does it remove need_ammo ammo items,
 * play a reload sound, fill the tag and put the item type on cooldown. The two variables live in a
 * player capability and are synced after every write, so a branch must reset them before counting.
 */
package net.mcreator.sunwoossimplegun.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunMod;
import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModVariables;
import net.mcreator.sunwoossimplegun.enchantment.FastreloadEnchantment;
import net.mcreator.sunwoossimplegun.item.AmmoItem;
import net.mcreator.sunwoossimplegun.item.BlackshotgunItem;
import net.mcreator.sunwoossimplegun.item.BlueshotgunItem;
import net.mcreator.sunwoossimplegun.item.PinkshotgunItem;
import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles the reload key for the four shotgun items, each with an eight-round magazine kept as the
 * "ammo" double in the held stack's tag.
 */
public class ROnKeyPressedProcedure {
	/**
	 * Expects "world", "x", "y", "z" and "entity" in the map, and acts only on the main-hand
	 * stack. At most one of the four branches below can match, since the held stack has a single
	 * item.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key that is present with a null value returns without a
		// log. In both cases nothing changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency world for procedure ROnKeyPressed!");
			// Returning here, before any cast, means the casts below never meet a null value from
			// the map.
			return;
		}
		// x, y and z feed only the sound position, yet a missing one still stops the whole reload,
		// including the magazine refill and the cooldown.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency x for procedure ROnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency y for procedure ROnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency z for procedure ROnKeyPressed!");
			return;
		}
		// Only the first missing key in the order world, x, y, z, entity is logged, since each
		// test returns at once.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SunwoosSimpleGunMod.LOGGER.warn("Failed to load dependency entity for procedure ROnKeyPressed!");
			return;
		}
		// The world is read as the IWorld interface and cast to World only where a sound is
		// played.
		IWorld world = (IWorld) dependencies.get("world");
		// The coordinates may arrive as Integer or Double; both are widened to double here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// A value that is neither Integer nor Double, such as a Float, fails the cast to double
		// and throws ClassCastException instead of returning.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be living. Any other entity reads as holding an empty stack and so
		// matches no branch.
		Entity entity = (Entity) dependencies.get("entity");
		// A stack with no "ammo" tag reads as 0, so a new shotgun counts as empty. A full one (8
		// or more) skips the whole branch, so a full gun puts nothing on cooldown and plays no
		// sound.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 8) {
			{
				// Both player variables are zeroed first. The count below adds to inventory_ammo,
				// so totals left from an earlier press would otherwise add up.
				double _setval = 0;
				// The capability is requested with a null side, and ifPresent turns every write
				// into a no-op for an entity without the player-variables capability; reads
				// further down then fall back to a fresh PlayerVariables from orElse.
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// need_ammo stays 0 when the inventory holds no ammo item, because it is only set
				// inside the loop.
				double _setval = 0;
				// Each reset and each later write calls syncPlayerVariables, so one press with
				// ammo in three slots makes 2 + 2 × 3 = 8 sync calls.
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// The handler is taken out through the lambda so the loop can run outside it.
				// Without an item handler the count is skipped and both variables stay 0.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				// A lambda may only capture effectively final locals, so the AtomicReference is
				// the holder that ifPresent fills and the loop reads from afterwards.
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				// Loops over every slot the handler reports, not just the hotbar.
				if (_iitemhandlerref.get() != null) {
					// Slot order does not change the outcome: the sum is the same in any order,
					// and need_ammo gets the same value each time.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// Works on a copy of each slot's stack, so counting never changes the
						// inventory.
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						// Only AmmoItem stacks add to the count. Other items are passed over.
						if (AmmoItem.block == itemstackiterator.func_77973_b()) {
							{
								// Sums ammo over all slots. For example, slots of 10 and 2 give
								// inventory_ammo 12. Every addition is synced to the player right
								// away.
								double _setval = ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
										SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo
										+ itemstackiterator.func_190916_E();
								// The running total lives only in the capability: each ammo slot
								// reads back the value stored for the previous one and adds its
								// own stack count.
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
							{
								// Rounds missing from the magazine. For example, 3 loaded gives
								// need_ammo 5. It gets the same value for every ammo slot found.
								double _setval = 8
										- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
												.func_74769_h("ammo"));
								// For example, an empty magazine gives need_ammo 8 and one with 7
								// loaded gives 1.
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			}
			// There is no partial reload. With 3 rounds in the inventory and need_ammo 5, nothing
			// happens. The check for an ammo item matters because, when none was found, 0 >= 0
			// would pass the first test. Non-player entities never reload.
			if (((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo >= ((SunwoosSimpleGunModVariables.PlayerVariables) entity
							.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo
					&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmmoItem.block))) {
				// Repeats the player test from the condition above, so the cast below cannot fail.
				if (entity instanceof PlayerEntity) {
					// Only the item type is compared, so any ammo stack matches whatever its tag.
					// need_ammo rounds toward zero to an int, and the player's crafting grid is
					// searched as well.
					ItemStack _stktoremove = new ItemStack(AmmoItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(
									p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
											SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// On the server the sound is sent with no excluded player, so nearby players and
				// the one reloading all hear it. On the client it plays only locally. It comes
				// from two blocks above the given position at volume 3 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, (y + 2), z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1);
				} else {
					((World) world).func_184134_a(x, (y + 2), z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("ammo",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
										+ ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo);
				// Any level of the Fastreload enchantment gives a 30-tick cooldown, which is half
				// the 60 ticks below. The cooldown is set on the item type, so it covers every
				// stack of that shotgun the player holds.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 30);
				}
				// Exactly one of this test and the one above is true, so the cooldown is set once
				// per reload.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 60);
				}
			}
		}
		// Same reload steps as the ShotgunItem branch, for BlackshotgunItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlackshotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 8) {
			{
				// This branch repeats the first one step for step, so a change to the reload rules
				// has to be made in all four branches to keep the guns alike.
				double _setval = 0;
				// Until this reset, the variables still hold whatever an earlier press left,
				// because the branch above writes them only when its own item is held.
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Both resets run before the item handler is looked up, so the loop below always
				// starts its sum from 0.
				double _setval = 0;
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// A fresh reference is made per branch; it stays empty when the entity has no
				// item-handler capability, and the null test below then skips the count.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// The copy is read only for its item and its count, so a slot with 16 ammo
						// adds 16 whatever tag that stack carries.
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						// Item identity is compared with ==, so only the AmmoItem.block item
						// counts, and it is the stack count, not the number of slots, that gets
						// added.
						if (AmmoItem.block == itemstackiterator.func_77973_b()) {
							{
								// Empty slots hold the empty stack, whose item is not the ammo
								// item, so they add nothing; slots of 4, an empty one and 6 give
								// 0, then 4, then 10.
								double _setval = ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
										SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo
										+ itemstackiterator.func_190916_E();
								// Each slot's total is synced before the next slot is read, so the
								// last value sent is the full total.
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
							{
								// The held stack is looked up again here instead of being kept in
								// a local, so this is the main-hand stack at this moment; for
								// example, 6 loaded gives need_ammo 2.
								double _setval = 8
										- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
												.func_74769_h("ammo"));
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			}
			// The three tests run left to right and stop at the first false one: the capability
			// comparison, the player test, then whether the player inventory holds any ammo item.
			if (((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo >= ((SunwoosSimpleGunModVariables.PlayerVariables) entity
							.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo
					&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmmoItem.block))) {
				if (entity instanceof PlayerEntity) {
					// The removal count comes from need_ammo, not inventory_ammo, so surplus ammo
					// stays: with 20 counted and need_ammo 5, five items are taken and the other
					// 15 remain.
					ItemStack _stktoremove = new ItemStack(AmmoItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(
									p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
											SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// After the sound, the held stack's own tag is written, setting the magazine to
				// loaded plus need_ammo, which is 8 for a whole loaded count; for example, 3 + 5 =
				// 8.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, (y + 2), z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1);
				} else {
					((World) world).func_184134_a(x, (y + 2), z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("ammo",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
										+ ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo);
				// The cooldown is keyed to the held item as found after the tag write; that write
				// changes only the tag, so it is the same shotgun item as in the branch test.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 30);
				}
				// Nothing in this method checks the cooldown it sets before it reloads.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 60);
				}
			}
		}
		// Same reload steps as the ShotgunItem branch, for BlueshotgunItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlueshotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 8) {
			{
				// When a Blueshotgun is held with 8 or more rounds, this block is never reached,
				// so the variables keep their last values and nothing is synced.
				double _setval = 0;
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// The handler comes from the entity, not from the world, so a press counts only
				// that entity's own slots.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				if (_iitemhandlerref.get() != null) {
					// For example, an ammo stack of 3 and one of 4 give inventory_ammo 7; with 2
					// loaded, need_ammo is 6, so 7 >= 6 and the reload goes ahead.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						if (AmmoItem.block == itemstackiterator.func_77973_b()) {
							{
								double _setval = ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
										SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo
										+ itemstackiterator.func_190916_E();
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
							{
								double _setval = 8
										- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
												.func_74769_h("ammo"));
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			}
			// With the 7 and 6 from above the test passes; a single ammo stack of 5 would give 5 <
			// 6, and the press would change nothing but the two variables.
			if (((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo >= ((SunwoosSimpleGunModVariables.PlayerVariables) entity
							.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo
					&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmmoItem.block))) {
				if (entity instanceof PlayerEntity) {
					// The cast of need_ammo turns 6.0 into 6, so six ammo items are taken.
					ItemStack _stktoremove = new ItemStack(AmmoItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(
									p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
											SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The server path turns the position into a BlockPos, which rounds each coordinate
				// down, so an x of 10.7 plays at block 10; the client path keeps 10.7.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, (y + 2), z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1);
				} else {
					((World) world).func_184134_a(x, (y + 2), z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("ammo",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
										+ ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo);
				// Enchantments sit in the stack tag under their own key, so the "ammo" write just
				// before this does not change the level read here.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 30);
				}
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 60);
				}
			}
		}
		// Same reload steps as the ShotgunItem branch, for PinkshotgunItem.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PinkshotgunItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") < 8) {
			{
				// This is the last item test; when none of the four items is held, or the held one
				// is full, the method ends with no effect at all.
				double _setval = 0;
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
					((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _iitemhandlerref.set(capability));
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
						// An ammo stack adds its full count even when that is far above need_ammo;
						// only the later removal limits how much is taken.
						if (AmmoItem.block == itemstackiterator.func_77973_b()) {
							{
								double _setval = ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
										SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo
										+ itemstackiterator.func_190916_E();
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).inventory_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
							{
								double _setval = 8
										- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
												.func_74769_h("ammo"));
								entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).need_ammo = _setval;
											((SunwoosSimpleGunModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
							}
						}
					}
				}
			}
			// inventory_ammo is counted through the item handler's slots, while the contains test
			// and the removal act on the player inventory directly; both must find ammo for the
			// refill to happen.
			if (((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).inventory_ammo >= ((SunwoosSimpleGunModVariables.PlayerVariables) entity
							.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo
					&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmmoItem.block))) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(AmmoItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(
									p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(
											SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, (y + 2), z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1);
				} else {
					((World) world).func_184134_a(x, (y + 2), z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")), SoundCategory.PLAYERS, 3, 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("ammo",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
										+ ((SunwoosSimpleGunModVariables.PlayerVariables) entity.getCapability(SunwoosSimpleGunModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SunwoosSimpleGunModVariables.PlayerVariables())).need_ammo);
				// The last steps run in this order within the same call, with no delay between
				// them: ammo removed, sound played, magazine filled, cooldown set.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 30);
				}
				// At the usual 20 ticks per second, 60 ticks is 3 seconds and 30 ticks is 1.5
				// seconds.
				if (EnchantmentHelper.func_77506_a(FastreloadEnchantment.enchantment,
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0 && entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(), 60);
				}
			}
		}
	}
}
