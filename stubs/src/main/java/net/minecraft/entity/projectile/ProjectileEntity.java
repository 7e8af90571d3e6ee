// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Flies along (x, y, z) at the given speed (no random spread in this stand-in). */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d motion = new Vector3d(x, y, z).func_72432_b().func_186678_a(velocity);
		func_213317_d(motion);
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) (Math.atan2(motion.field_72450_a, motion.field_72449_c) * (180F / Math.PI));
		field_70125_A = (float) (Math.atan2(motion.field_72448_b, horizontal) * (180F / Math.PI));
	}
}
