/*
 * Adds an item whose only behaviour is its right-click hook. That hook passes the player and the
 * resulting stack to VampireBloodRightclickedProcedure, then returns the parent's result.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.procedures.VampireBloodRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class VampireBloodItem extends OnsModElements.ModElement {
	@ObjectHolder("ons:vampire_blood")
	public static final Item block = null;

	public VampireBloodItem(OnsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab));
			setRegistryName("vampire_blood");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The stack is read from the parent's result rather than from the hand, so the
			// procedure acts on whatever stack that result holds.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				// No side check is made here, so the procedure runs on every call, and any such
				// check is left to it.
				VampireBloodRightclickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
