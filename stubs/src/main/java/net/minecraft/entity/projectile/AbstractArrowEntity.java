// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.entity.projectile;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2.0D;
	private int knockbackStrength;
	private byte pierceLevel;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_213872_b(byte level) {
		this.pierceLevel = level;
	}

	/** Moves by its motion (with gravity and drag); the first living entity its step passes through is hit. */
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d from = func_213303_ch(), motion = func_213322_ci(), to = from.func_178787_e(motion);
		Optional<LivingEntity> target = field_70170_p.func_175647_a(LivingEntity.class, field_70170_p.everywhere(), null).stream()
				.filter(e -> e != func_234616_v_() && e.func_70089_S() && e.func_174813_aQ().func_216365_b(from, to).isPresent())
				.min(Comparator.comparingDouble(e -> e.func_174813_aQ().func_216365_b(from, to).get().func_178788_d(from).func_72433_c()));
		if (target.isPresent()) {
			// Critical, knockback and pierce settings are ignored here; the game adds a random
			// bonus to critical hits, pushes the target and lets piercing arrows pass through.
			float amount = (float) Math.ceil(motion.func_72433_c() * damage);
			if (target.get().func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), amount))
				func_184548_a(target.get());
			func_70106_y();
			return;
		}
		func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		func_213317_d(motion.func_186678_a(0.99F).func_72441_c(0, -0.05F, 0));
		if (to.field_72448_b < -64)
			func_70106_y();
	}

	protected void func_184548_a(LivingEntity living) {
	}

	/** The stack a player picks the arrow up as. */
	protected abstract ItemStack func_184550_j();
}
