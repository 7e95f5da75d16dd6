// Stand-in for the Minecraft 1.16.5 game with Forge: loads the mods found on the class path, then
// plays one player from commands on standard input. Tests use the same loader.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.Type;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Host {
	/** The en_us names from the lang files of the loaded mods; null until they are loaded. */
	private static Map<String, String> names;
	public final World world = new World();
	public final ServerPlayerEntity player = new ServerPlayerEntity(world);

	private Host() {
		Minecraft.func_71410_x().field_71439_g = player;
	}

	/** Loads the mods once, then makes a new world with one player. */
	public static synchronized Host start() throws Exception {
		if (names == null) {
			names = new HashMap<>();
			Enumeration<URL> tomls = Host.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				load(tomls.nextElement().toURI());
		}
		return new Host();
	}

	/** Loads the mod of this mods.toml (in a class folder) as Forge does: scan, construct, subscribe, then the loading events. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void load(URI toml) throws Exception {
		Path root = Paths.get(toml).getParent().getParent();
		// Only the first modId in the file is read, and every class under the folder counts as
		// that mod's, unlike Forge, which loads each mod entry the mods.toml lists.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8));
		if (!modId.find())
			return;
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId.group(1));
		ModFileScanData scanData = new ModFileScanData();
		ModList.get().getAllScanData().add(scanData);
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Object file : files.filter(path -> path.toString().endsWith(".class")).toArray()) {
				String name = root.relativize((Path) file).toString().replace(".class", "").replace('/', '.');
				Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
				classes.add(type);
				for (Annotation annotation : type.getDeclaredAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
				for (Field field : type.getDeclaredFields())
					if (field.isAnnotationPresent(CapabilityInject.class))
						CapabilityManager.INSTANCE.injects.add(field);
			}
		}
		// Every class marked @Mod is constructed, whatever its mod id, unlike Forge, which builds
		// only the class whose id matches a listed mod.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		IEventBus modBus = context.getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Each mod goes through its registry and setup events before the next mod is even
		// constructed, unlike Forge, which finishes each phase for all mods first.
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(Enchantment.class, ForgeRegistries.ENCHANTMENTS));
		modBus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		modBus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		Path lang = root.resolve("assets/" + context.modId + "/lang/en_us.json");
		// Only en_us is read, so names stay English whatever language the game would use.
		if (Files.exists(lang))
			try (Reader reader = Files.newBufferedReader(lang)) {
				names.putAll(new Gson().fromJson(reader, Map.class));
			}
	}

	/** Runs one player command: give, enchant, select, tick, key, use or status. */
	public void run(String command) {
		String[] words = command.trim().split("\\s+");
		ItemStack held = player.func_184614_ca();
		switch (words[0]) {
		case "give":
			Item item = Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), "no item " + words[1]);
			player.field_71071_by.func_70441_a(new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
			break;
		case "enchant":
			Enchantment enchantment = Objects.requireNonNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(words[1])), "no enchantment " + words[1]);
			int level = Integer.parseInt(words[2]);
			if (level > enchantment.func_77325_b())
				System.out.println(level + " is higher than the maximum level " + enchantment.func_77325_b() + " of " + words[1]);
			else
				held.func_77966_a(enchantment, level);
			break;
		case "select":
			player.field_71071_by.field_70461_c = Integer.parseInt(words[1]);
			break;
		case "tick":
			for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--)
				player.func_70071_h_();
			break;
		case "key":
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(Character.toUpperCase(words[1].charAt(0)), GLFW.GLFW_PRESS));
			break;
		case "use":
			if (!held.func_190926_b() && !player.func_184811_cZ().func_185141_a(held.func_77973_b()))
				held.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			break;
		case "status":
			System.out.println("held (slot " + player.field_71071_by.field_70461_c + "): " + held);
			for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
				if (!player.field_71071_by.func_70301_a(slot).func_190926_b())
					System.out.println("slot " + slot + ": " + player.field_71071_by.func_70301_a(slot));
			System.out.println("effects: " + player.func_70651_bq());
			System.out.println("cooldowns: " + player.func_184811_cZ());
			break;
		default:
			System.out.println("commands: give, enchant, select, tick, key, use, status");
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = start();
		print("items", ForgeRegistries.ITEMS);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("effects", ForgeRegistries.POTIONS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		ForgeRegistries.ITEMS.getValues().stream().map(Item::func_77640_w).filter(Objects::nonNull).distinct().forEach(Host::print);
		RenderingRegistry.RENDERERS.forEach((type, renderer) -> System.out.println("renderer: " + type.getRegistryName() + " -> " + renderer.getClass().getSimpleName()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty()) {
				System.out.println("> " + line.trim());
				try {
					host.run(line);
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
			}
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + " (" + registry.getValues().size() + "):");
		registry.getValues().forEach(entry -> System.out.println("  " + ((ForgeRegistryEntry<?>) entry).getRegistryName()));
	}

	private static void print(ItemGroup tab) {
		System.out.println("creative tab " + tab.label + ": " + names.get("itemGroup." + tab.label) + ", icon " + tab.func_78016_d());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.func_77640_w() == tab)
				System.out.println("  " + names.get("item." + item.getRegistryName().toString().replace(':', '.')) + " (" + item.getRegistryName() + ")");
	}
}
