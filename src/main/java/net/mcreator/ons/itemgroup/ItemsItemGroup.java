/*
 * Creates the mod's creative tab, shown with a vampire blood icon and no search bar, and keeps it
 * in a static field that the item classes read when their suppliers run.
 */
package net.mcreator.ons.itemgroup;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.item.VampireBloodItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnsModElements.ModElement.Tag
public class ItemsItemGroup extends OnsModElements.ModElement {
	public ItemsItemGroup(OnsModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(VampireBloodItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Null until initElements runs; any item supplier that reads it earlier gets a null group.
	 */
	public static ItemGroup tab;
}
