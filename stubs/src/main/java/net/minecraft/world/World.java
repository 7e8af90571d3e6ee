// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.storage.IWorldInfo;

/** A world without blocks: a list of entities, a day time and a difficulty. */
public class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	private final Random rand = new Random();
	protected long dayTime;
	private final IWorldInfo worldInfo = () -> dayTime;

	public World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	public void func_241114_a_(long time) {
		this.dayTime = time;
	}

	/**
	 * Day here is the first 12000 of each 24000 ticks of day time, while the game decides from the
	 * sky's darkening and the dimension's fixed time.
	 */
	public boolean func_72935_r() {
		return dayTime % 24000 < 12000;
	}

	/**
	 * This is always NORMAL here, while the game reads the difficulty stored for the world.
	 */
	public Difficulty func_175659_aa() {
		return Difficulty.NORMAL;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa());
	}

	public Random func_201674_k() {
		return rand;
	}

	public boolean func_175710_j(BlockPos pos) {
		return true;
	}

	/** With no blocks every ray misses at its end point. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		return new BlockRayTraceResult(new BlockPos(context.end));
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entity.field_70128_L = false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public AxisAlignedBB everywhere() {
		return new AxisAlignedBB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7);
	}

	public List<? extends PlayerEntity> func_217369_A() {
		return entities.stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).collect(Collectors.toList());
	}

	/**
	 * An entity matches when its position lies in the box, whereas the game tests its bounding box
	 * against the box.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (clazz.isInstance(entity) && !entity.field_70128_L && aabb.func_72318_a(entity.func_213303_ch()) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}
}
