// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld {
	List<? extends PlayerEntity> func_217369_A();

	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter);

	boolean func_201670_d();

	boolean func_217376_c(Entity entity);

	IWorldInfo func_72912_H();

	DifficultyInstance func_175649_E(BlockPos pos);

	Random func_201674_k();

	boolean func_175710_j(BlockPos pos);

	Difficulty func_175659_aa();
}
