/*
 * Registers a plain item in the mod's item tab with no behaviour of its own. Forge fills the block
 * field with it under ons:protection_collar once registration has run.
 */
package net.mcreator.ons.item;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class ProtectionCollarItem extends OnsModElements.ModElement {
	@ObjectHolder("ons:protection_collar")
	public static final Item block = null;

	public ProtectionCollarItem(OnsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemsItemGroup.tab)).setRegistryName("protection_collar"));
	}
}
