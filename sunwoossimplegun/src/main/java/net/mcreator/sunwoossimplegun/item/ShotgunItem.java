/*
 * Holds the machinery every gun here uses: a factory for pellet entity types, the ranged item
 * class and the pellet projectile, plus the base shotgun itself. On right-click the item first
 * asks ShotgunCanUseRangedItemProcedure with the player and stack; if allowed, the server spawns a
 * PelletEntity aimed along the player's view and lowers the stack's ammo tag. The pellet reads the
 * shooter's Shootingpower and Igniteshooting effects once, when it is built. The static arrow type
 * is shared with the blue and pink shotguns.
 */
package net.mcreator.sunwoossimplegun.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sunwoossimplegun.SunwoosSimpleGunModElements;
import net.mcreator.sunwoossimplegun.entity.renderer.ShotgunRenderer;
import net.mcreator.sunwoossimplegun.itemgroup.SunwoosimplegunItemGroup;
import net.mcreator.sunwoossimplegun.potion.IgniteshootingPotionEffect;
import net.mcreator.sunwoossimplegun.potion.ShootingpowerPotionEffect;
import net.mcreator.sunwoossimplegun.procedures.ShotgunCanUseRangedItemProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@SunwoosSimpleGunModElements.ModElement.Tag
public class ShotgunItem extends SunwoosSimpleGunModElements.ModElement {
	public static Item block;
	/**
	 * Null until initElements runs; the blue and pink shotguns read it too.
	 */
	public static EntityType<PelletEntity> arrow;

	public ShotgunItem(SunwoosSimpleGunModElements instance) {
		super(instance, 8);
		// Rendering is client-only, so the renderer handler is registered only when running on the
		// client.
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().register(new ShotgunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(arrow = pellet("shotgun_pellet"));
		elements.items.add(block = new ItemRanged(arrow).setRegistryName("shotgun"));
	}

	/**
	 * Builds a 0.5 by 0.5 MISC entity type whose factory is the two-argument PelletEntity
	 * constructor, using the same name as build id and registry name, so one call yields a type
	 * ready to register.
	 */
	public static EntityType<PelletEntity> pellet(String name) {
		EntityType<PelletEntity> type = EntityType.Builder.<PelletEntity>func_220322_a(PelletEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f)
				.func_206830_a(name);
		type.setRegistryName(name);
		return type;
	}

	/** A shotgun: each right-click that ShotgunCanUseRangedItemProcedure allows fires one pellet and uses one round. */
	public static class ItemRanged extends Item {
		/**
		 * Fixed at construction, so each gun spawns one pellet type for its whole life.
		 */
		private final EntityType<PelletEntity> pellet;

		public ItemRanged(EntityType<PelletEntity> pellet) {
			// Stack size 1, which the test checks, so every gun stack carries its own ammo tag.
			super(new Item.Properties().func_200916_a(SunwoosimplegunItemGroup.tab).func_200917_a(1));
			this.pellet = pellet;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			// When the procedure refuses, the use fails and nothing is fired or spent; the test
			// shows an empty or cooling gun is refused.
			if (!ShotgunCanUseRangedItemProcedure.executeProcedure(dependencies))
				return ActionResult.func_226251_d_(itemstack);
			// Only the server spawns and spends; the client side just returns success.
			if (!world.func_201670_d()) {
				PelletEntity entityarrow = new PelletEntity(pellet, entity, world);
				// Aims along the player's pitch and yaw with speed 3 and spread 1.
				entityarrow.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 3, 1);
				world.func_217376_c(entityarrow);
				// The count is kept as a double under ammo; a full magazine of 8 becomes 7 after
				// one shot, as the test checks.
				itemstack.func_196082_o().func_74780_a("ammo", itemstack.func_196082_o().func_74769_h("ammo") - 1);
			}
			return ActionResult.func_226248_a_(itemstack);
		}
	}

	public static class PelletEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The factory constructor given to the type builder, for pellets made without a shooter.
		 */
		public PelletEntity(EntityType<? extends PelletEntity> type, World world) {
			super(type, world);
		}

		/** The pellet takes the shooter's effects: Shootingpower adds its amplifier to the damage, Igniteshooting sets it on fire. */
		public PelletEntity(EntityType<? extends PelletEntity> type, LivingEntity shooter, World world) {
			super(type, shooter, world);
			// For example, base damage 2.0 with Shootingpower amplifier 2 becomes 4.0, as the test
			// expects.
			if (shooter.func_70644_a(ShootingpowerPotionEffect.potion))
				func_70239_b(func_70242_d() + shooter.func_70660_b(ShootingpowerPotionEffect.potion).func_76458_c());
			// The fire duration is a fixed 100 whatever the effect's amplifier.
			if (shooter.func_70644_a(IgniteshootingPotionEffect.potion))
				func_70015_d(100);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Client-only: the pellet is drawn as an ammo item, with a new stack made on each
			// call.
			return new ItemStack(AmmoItem.block);
		}

		/** A pellet gives nothing back when picked up. */
		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
