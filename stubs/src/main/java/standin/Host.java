// Stand-in for Minecraft 1.16.5 / Forge: the host's part (Forge's mod loading, a server, a client player), not the real game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/** Does Forge's and the game's part: loads the mod from the classpath, starts a server, logs players in, respawns them. */
public class Host {
	/** The server entity of the player whose client this is. */
	public static ServerPlayerEntity localPlayer;
	/** The mob spawns of the one plain biome, as the mod's biome loading left them. */
	public static final MobSpawnInfoBuilder plainsSpawns = new MobSpawnInfoBuilder();
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS,
			ForgeRegistries.PARTICLE_TYPES);
	private static Path modRoot;
	private static ModFileScanData scanData;

	/** Steps 1 to 5 of Forge's loading, once per JVM; the client's startup checks at each call. */
	public static synchronized void loadMod() throws Exception {
		if (modRoot != null) {
			checkClient();
			return;
		}
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		modRoot = Paths.get(toml.toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Paths.get(toml.toURI())));
		modId.find();
		scanData = scan(modRoot);
		ModList.get().addModFile(modId.group(1), new ModFileInfo(new ModFile(modRoot, scanData)));
		ForgeRegistryEntry.activeNamespace = modId.group(1);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> modClass : annotated(Mod.class))
			modClass.getConstructor().newInstance();
		// Every subscriber is registered whatever sides its annotation lists, while Forge
		// registers it only when the running side is among them.
		for (Class<?> subscriber : annotated(Mod.EventBusSubscriber.class))
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		for (IForgeRegistry<?> registry : REGISTRIES)
			modBus.post(registerEvent(registry));
		fillObjectHolders();
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new ModelRegistryEvent());
		checkClient();
	}

	/** What the game's client checks at startup, with its messages: a renderer for each entity type, a description for each particle type. */
	private static void checkClient() {
		for (net.minecraft.entity.EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (RenderingRegistry.getRenderFactory(type) == null)
				throw new IllegalStateException("No renderer registered for " + type.getRegistryName());
		for (ResourceLocation particle : ForgeRegistries.PARTICLE_TYPES.getKeys())
			if (Host.class.getClassLoader().getResource("assets/" + particle.func_110624_b() + "/particles/" + particle.func_110623_a() + ".json") == null)
				throw new IllegalStateException("Failed to load description for particle " + particle);
	}

	/** A server with the overworld and one world per dimension the mod ships; the biome loading and command registration events. */
	public static MinecraftServer startServer() throws IOException {
		localPlayer = null;
		Minecraft.func_71410_x().field_71439_g = null;
		MinecraftServer server = new MinecraftServer();
		server.createWorld(World.field_234918_g_);
		try (Stream<Path> files = Files.walk(modRoot.resolve("data"))) {
			for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).collect(Collectors.toList())) {
				String namespace = modRoot.resolve("data").relativize(file).getName(0).toString(), name = file.getFileName().toString().replace(".json", "");
				server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(namespace, name)));
			}
		}
		plainsSpawns.getSpawner(net.minecraft.entity.EntityClassification.MONSTER).clear();
		// Only one biome gets the event, and its monster list is emptied first so a new server
		// does not keep spawns added for an earlier one; the game fires the event for every biome.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("plains"), plainsSpawns));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		return server;
	}

	/** Logs a player in at the overworld's spawn; the first one on a server is this client's player. */
	public static ServerPlayerEntity login(MinecraftServer server, String name, int opLevel) {
		server.setOpLevel(name, opLevel);
		ServerPlayerEntity player = atSpawn(server, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name), new PlayerInteractionManager());
		if (localPlayer == null) {
			localPlayer = player;
			Minecraft client = Minecraft.func_71410_x();
			client.field_71441_e = new World(World.field_234918_g_, true);
			client.field_71439_g = new AbstractClientPlayerEntity(client.field_71441_e, player.func_146103_bH());
			client.func_147114_u().playerInfoMap.put(player.func_146103_bH().getId(), new NetworkPlayerInfo(GameType.SURVIVAL));
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A new player entity in the overworld for the old one, as after death (or after leaving the End when it is alive). */
	public static ServerPlayerEntity respawn(ServerPlayerEntity old) {
		old.field_70170_p.removeEntity(old);
		ServerPlayerEntity player = atSpawn(old.field_71133_b, old.func_146103_bH(), old.field_71134_c);
		if (localPlayer == old)
			localPlayer = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !old.func_70089_S()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	private static ServerPlayerEntity atSpawn(MinecraftServer server, GameProfile profile, PlayerInteractionManager interactionManager) {
		ServerWorld overworld = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, overworld, profile, interactionManager);
		player.func_70107_b(overworld.func_241135_u_().func_177958_n(), overworld.func_241135_u_().func_177956_o(), overworld.func_241135_u_().func_177952_p());
		overworld.func_217376_c(player);
		return player;
	}

	/** Runs a command as typed in chat by the player. */
	public static int runCommand(ServerPlayerEntity player, String command) throws CommandSyntaxException {
		return player.field_71133_b.func_195571_aL().func_197054_a().execute(command.startsWith("/") ? command.substring(1) : command, player.func_195051_bN());
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.func_71217_p(() -> true);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registerEvent(IForgeRegistry registry) {
		// The event is named by the lowercased simple class name of the registry's type, not by
		// the registry's own name as in Forge.
		return new RegistryEvent.Register(new ResourceLocation(registry.getRegistrySuperType().getSimpleName().toLowerCase()), registry);
	}

	private static List<Class<?>> annotated(Class<?> annotation) throws ClassNotFoundException {
		Type type = Type.getType(annotation);
		List<Class<?>> classes = new java.util.ArrayList<>();
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(type) && data.getTargetType() == ElementType.TYPE)
				classes.add(Class.forName(data.getClassType().getClassName()));
		return classes;
	}

	/** Fills each @ObjectHolder("ns:name") static field with the registered entry of that name (static final: written through Unsafe). */
	private static void fillObjectHolders() throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only field-level holders are read here, while Forge also fills the public static final
		// fields of a class that carries the annotation.
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
			for (IForgeRegistry<?> registry : REGISTRIES) {
				Object value = registry.getValue(name);
				if (value != null && field.getType().isInstance(value))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
		}
	}

	/** Forge's scan: the class-level and field annotations of every class under the mod's root, read with ASM. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type clazz;

						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
						}

						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							return collect(data, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
						}

						public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
							return new FieldVisitor(Opcodes.ASM9) {
								public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
									return collect(data, annotation, ElementType.FIELD, clazz, name);
								}
							};
						}
					}, ClassReader.SKIP_CODE);
				}
			}
		}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			// An enum value is kept as its constant name alone and array values are not recorded,
			// while Forge's scan keeps an enum holder and the array's elements.
			public void visitEnum(String name, String descriptor, String value) {
				values.put(name, value);
			}
		};
	}
}
