/*
 * Adds a plain item whose right-click and held hooks each pass the acting entity and the stack to
 * a procedure. initElements queues a factory for ItemCustom. Forge fills the @ObjectHolder field
 * with the instance registered as ons:black_demon_bow.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.procedures.BlackDemonBowRightclickedProcedure;
import net.mcreator.ons.procedures.BlackDemonSwordToolInHandTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class BlackDemonBowItem extends OnsModElements.ModElement {
	/**
	 * Reads as null until Forge's registry injection has run.
	 */
	@ObjectHolder("ons:black_demon_bow")
	public static final Item block = null;

	public BlackDemonBowItem(OnsModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab));
			setRegistryName("black_demon_bow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is kept and returned unchanged. The procedure only receives the
			// stack that result carries, so it cannot alter what is returned.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				BlackDemonBowRightclickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The procedure runs only on calls where selected is true. All other calls do only the
			// parent's work.
			if (selected) {
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				BlackDemonSwordToolInHandTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
