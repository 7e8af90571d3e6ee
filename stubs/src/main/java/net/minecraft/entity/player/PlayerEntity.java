// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final GameProfile gameProfile;
	/** What this player was told (status messages), in order. */
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = gameProfile;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	/**
	 * Just the profile name; the game also applies team formatting and hover text.
	 */
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(gameProfile.getName());
	}

	public float func_213307_e_() {
		return 1.62F;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/**
	 * Records only the text; actionBar is ignored, and nothing reaches a client.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.field_184439_c.get(0);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	/** Death drops the whole inventory, as the game does without keepInventory (the stand-in has no game rules). */
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		field_71071_by.func_70436_m();
	}

	public void func_70030_z() {
		super.func_70030_z();
		cooldownTracker.func_185144_a();
	}
}
