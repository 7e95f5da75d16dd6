/*
 * Checks that every item, enchantment, effect, entity type and sound is registered and held by its
 * field. It also checks that all items sit in the mod's tab, that both pellet types render as
 * sprites, and how the guns behave in play. Gameplay goes through play, which starts a session
 * holding a gun, and run, which feeds commands to the host and returns the printed output. tag and
 * count then inspect the current session's held gun and inventory slots.
 */
package net.mcreator.sunwoossimplegun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import host.Host;
import net.mcreator.sunwoossimplegun.enchantment.FastreloadEnchantment;
import net.mcreator.sunwoossimplegun.enchantment.FirepowerEnchantment;
import net.mcreator.sunwoossimplegun.enchantment.IgnitionEnchantment;
import net.mcreator.sunwoossimplegun.item.AmmoItem;
import net.mcreator.sunwoossimplegun.item.BlackshotgunItem;
import net.mcreator.sunwoossimplegun.item.BlueshotgunItem;
import net.mcreator.sunwoossimplegun.item.PinkshotgunItem;
import net.mcreator.sunwoossimplegun.item.ShotgunItem;
import net.mcreator.sunwoossimplegun.itemgroup.SunwoosimplegunItemGroup;
import net.mcreator.sunwoossimplegun.potion.IgniteshootingPotionEffect;
import net.mcreator.sunwoossimplegun.potion.PickingshotgunPotionEffect;
import net.mcreator.sunwoossimplegun.potion.ShootingpowerPotionEffect;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod through the host's loader and plays it with the example's commands, a new session each time. */
public class SunwoosSimpleGunModTest {
	private Host host;
	/**
	 * Ordered shotgun, black, blue, pink; the gameplay tests loop over it.
	 */
	private List<Item> guns;

	@Before
	public void start() throws Exception {
		// The static fields are filled when the host loads the mod, so the list is built only
		// after Host.start.
		host = Host.start();
		guns = Arrays.asList(ShotgunItem.block, BlackshotgunItem.block, BlueshotgunItem.block, PinkshotgunItem.block);
	}

	@Test
	public void everyObjectIsRegisteredUnderTheModIdAndHeldByItsField() {
		// Names are split on spaces and paired with the fields by position, so both must keep the
		// same order.
		assertRegistered(ForgeRegistries.ITEMS, "shotgun blackshotgun blueshotgun pinkshotgun ammo", guns.get(0), guns.get(1), guns.get(2), guns.get(3),
				AmmoItem.block);
		assertRegistered(ForgeRegistries.ENCHANTMENTS, "fastreload firepower ignition", FastreloadEnchantment.enchantment, FirepowerEnchantment.enchantment,
				IgnitionEnchantment.enchantment);
		assertRegistered(ForgeRegistries.POTIONS, "pickingshotgun shootingpower igniteshooting", PickingshotgunPotionEffect.potion,
				ShootingpowerPotionEffect.potion, IgniteshootingPotionEffect.potion);
		assertRegistered(ForgeRegistries.ENTITIES, "shotgun_pellet blackshotgun_pellet", ShotgunItem.arrow, BlackshotgunItem.arrow);
		// The only sound is the reload sound key R plays.
		assertEquals(1, ForgeRegistries.SOUND_EVENTS.getValues().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sunwoos_simple_gun:shotgun_reload")));
	}

	private static void assertRegistered(IForgeRegistry<?> registry, String names, Object... fields) {
		// Checking the size first makes an extra or missing registration fail, not just a wrong
		// one.
		assertEquals(fields.length, registry.getValues().size());
		for (int index = 0; index < fields.length; index++)
			assertSame(registry.getValue(new ResourceLocation("sunwoos_simple_gun", names.split(" ")[index])), fields[index]);
	}

	@Test
	public void theTabShowsAShotgunAndHoldsEveryItem() {
		assertSame(ShotgunItem.block, SunwoosimplegunItemGroup.tab.func_78016_d().func_77973_b());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(SunwoosimplegunItemGroup.tab, item.func_77640_w());
		assertEquals(1, ShotgunItem.block.getItemStackLimit(null));
		assertEquals(64, AmmoItem.block.getItemStackLimit(null));
	}

	@Test
	public void bothPelletTypesHaveASpriteRenderer() {
		assertTrue(RenderingRegistry.RENDERERS.get(ShotgunItem.arrow) instanceof SpriteRenderer);
		assertTrue(RenderingRegistry.RENDERERS.get(BlackshotgunItem.arrow) instanceof SpriteRenderer);
	}

	/** Runs the commands in a new session holding the gun, after its first tick, and returns what they print. */
	private String play(Item gun, String... commands) throws Exception {
		host = Host.start();
		// Giving the gun and ticking once lets its hold-time setup run, so the output begins with
		// that setup's lines.
		return run("give " + gun.getRegistryName(), "tick") + run(commands);
	}

	private String run(String... commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured by swapping System.out; the finally block restores it even if a
		// command throws.
		System.setOut(new PrintStream(printed, true));
		try {
			for (String command : commands)
				host.run(command);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private CompoundNBT tag() {
		return host.player.func_184614_ca().func_196082_o();
	}

	private int count(int slot) {
		return host.player.field_71071_by.field_70462_a.get(slot).func_190916_E();
	}

	@Test
	public void holdingAGunSetsUpItsMagazineOnceAndMarksThePlayerWhileHeld() throws Exception {
		for (Item gun : guns) {
			// A fresh gun shows an empty eight-round magazine, sets first, and gives the
			// Pickingshotgun effect.
			assertTrue(play(gun).contains("[action bar] ammo: 0/8"));
			assertTrue(tag().func_74767_n("first"));
			assertTrue(host.player.func_70644_a(PickingshotgunPotionEffect.potion));
			// Editing the tag shows the action bar reads the stored count on each tick: 5 shows as
			// 5/8.
			tag().func_74780_a("ammo", 5);
			assertTrue(run("tick").contains("ammo: 5/8"));
			// Selecting another slot removes the effect by the next tick.
			run("select 1", "tick");
			assertFalse(host.player.func_70644_a(PickingshotgunPotionEffect.potion));
		}
	}

	@Test
	public void keyRFillsTheMagazineFromAmmoInAnySlotsThenCoolsTheGunDown() throws Exception {
		for (Item gun : guns) {
			play(gun);
			// 3 + 7 = 10 rounds across two slots; a reload takes 8 from them together, leaving 2.
			host.player.field_71071_by.field_70462_a.set(3, new ItemStack(AmmoItem.block, 3));
			host.player.field_71071_by.field_70462_a.set(7, new ItemStack(AmmoItem.block, 7));
			assertTrue(run("key r").contains("[sound] sunwoos_simple_gun:shotgun_reload"));
			assertEquals(8, tag().func_74769_h("ammo"), 0);
			assertEquals(2, count(3) + count(7));
			// A reload puts the gun on a 60-tick cooldown; fastreload 1 halves it to 30.
			assertCoolsDownFor(gun, 60);
		}
		play(ShotgunItem.block, "enchant sunwoos_simple_gun:fastreload 1", "give sunwoos_simple_gun:ammo 8", "key r");
		assertCoolsDownFor(ShotgunItem.block, 30);
	}

	private void assertCoolsDownFor(Item gun, int ticks) {
		// Still cooling after ticks - 1 and free one tick later, which pins the exact length.
		run("tick " + (ticks - 1));
		assertTrue(host.player.func_184811_cZ().func_185141_a(gun));
		run("tick");
		assertFalse(host.player.func_184811_cZ().func_185141_a(gun));
	}

	@Test
	public void keyRChangesNothingWithTooLittleAmmoOrAFullMagazine() throws Exception {
		// 7 rounds is under a full magazine, so key R prints and changes nothing; the setup's
		// action-bar line is dropped before comparing.
		assertEquals("", play(ShotgunItem.block, "give sunwoos_simple_gun:ammo 7").replace("[action bar] ammo: 0/8\n", "") + run("key r"));
		assertEquals(0, tag().func_74769_h("ammo"), 0);
		// With a full magazine nothing is taken either, so slot 1 keeps 7 + 1 = 8.
		tag().func_74780_a("ammo", 8);
		assertEquals("", run("give sunwoos_simple_gun:ammo 1", "key r"));
		assertEquals(8, count(1));
	}

	@Test
	public void useFiresOnePelletOfTheGunsTypeTakingTheEffectsOfItsEnchantments() throws Exception {
		for (Item gun : guns) {
			play(gun);
			tag().func_74780_a("ammo", 8);
			// Only the black shotgun spawns its own pellet type; blue and pink spawn the base
			// shotgun's.
			String pellet = "[spawn] " + (gun == BlackshotgunItem.block ? BlackshotgunItem.arrow : ShotgunItem.arrow).getRegistryName();
			assertTrue(run("use").startsWith(pellet + " not on fire, damage 2.0"));
			assertEquals(7, tag().func_74769_h("ammo"), 0);
		}
		// This enchants the last gun held, the pink shotgun: firepower 2 gives Shootingpower
		// amplifier 2, so damage is 2.0 + 2 = 4.0, and ignition makes the pellet burn.
		run("enchant sunwoos_simple_gun:firepower 2", "enchant sunwoos_simple_gun:ignition 1");
		assertTrue(run("use").startsWith("[spawn] sunwoos_simple_gun:shotgun_pellet on fire, damage 4.0"));
		assertEquals(2, host.player.func_70660_b(ShootingpowerPotionEffect.potion).func_76458_c());
		assertEquals(1, host.player.func_70660_b(IgniteshootingPotionEffect.potion).func_76458_c());
	}

	@Test
	public void useFiresNothingFromAnEmptyOrCoolingGun() throws Exception {
		// An empty gun refuses with a chat message; right after a reload the gun is cooling, so
		// use prints nothing and keeps all 8 rounds.
		assertTrue(play(ShotgunItem.block, "use").endsWith("[chat] need ammo\n"));
		run("give sunwoos_simple_gun:ammo 8", "key r");
		assertEquals("", run("use"));
		assertEquals(8, tag().func_74769_h("ammo"), 0);
	}
}
