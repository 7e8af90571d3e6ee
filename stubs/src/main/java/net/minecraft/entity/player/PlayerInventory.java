// Stand-in for Minecraft 1.16.5 / Forge: a plain replacement, not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/**
	 * Matches by item alone across main and offhand; the game also checks armor.
	 */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : List.of(field_70462_a, field_184439_c))
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/**
	 * Takes the first empty slot only and never merges into matching stacks, unlike the game.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int free = field_70462_a.indexOf(ItemStack.field_190927_a);
		if (free < 0)
			return false;
		field_70462_a.set(free, stack);
		return true;
	}

	public void func_70436_m() {
		for (List<ItemStack> list : List.of(field_70462_a, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b()) {
					field_70458_d.field_70170_p.func_217376_c(new ItemEntity(field_70458_d.field_70170_p, field_70458_d.func_226277_ct_(),
							field_70458_d.func_226278_cu_(), field_70458_d.func_226281_cx_(), list.get(i)));
					list.set(i, ItemStack.field_190927_a);
				}
	}

	public void func_70296_d() {
	}
}
