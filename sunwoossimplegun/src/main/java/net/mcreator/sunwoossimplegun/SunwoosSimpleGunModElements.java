/*
 * Element classes are found in the host's annotation scan data, and each is built reflectively
 * with this object, so all of them share these lists. The mod class reads the lists later, when
 * the registry and client setup events arrive.
 */
package net.mcreator.sunwoossimplegun;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged @ModElement.Tag, then initialises them in sortid order. The objects
 * that they make are gathered here until the registry events register them.
 */
public class SunwoosSimpleGunModElements {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();
	public final List<Enchantment> enchantments = new ArrayList<>();
	public final List<Effect> effects = new ArrayList<>();
	public final List<EntityType<?>> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public SunwoosSimpleGunModElements() {
		// Added directly rather than by an element, so it always comes first in the sounds list.
		sounds.add(new SoundEvent(new ResourceLocation("sunwoos_simple_gun", "shotgun_reload")).setRegistryName("shotgun_reload"));
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					try {
						// Each tagged class needs a public constructor that takes this class; a
						// missing class or constructor, or a constructor that throws, stops
						// construction with IllegalStateException.
						modElements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
		// Collections.sort is stable, so equal sortids keep scan order; here Fastreload (1) adds
		// its enchantment before Firepower (2).
		Collections.sort(modElements);
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SunwoosSimpleGunModElements elements;
		protected final int sortid;

		public ModElement(SunwoosSimpleGunModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the constructor, after sorting; the default adds nothing.
		 */
		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders by sortid ascending: 1 against 2 gives -1, so the element with 1 comes first.
			return sortid - other.sortid;
		}
	}
}
