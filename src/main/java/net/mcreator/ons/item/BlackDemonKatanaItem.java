/*
 * Registers a sword built from an anonymous tier whose six methods all return fixed values. Two
 * overrides sit on the anonymous SwordItem subclass. A hit runs
 * BlackDemonScytheLivingEntityIsHitWithToolProcedure with the target and the attacker, and a tick
 * while selected runs the same in-hand procedure as the bow.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.procedures.BlackDemonScytheLivingEntityIsHitWithToolProcedure;
import net.mcreator.ons.procedures.BlackDemonSwordToolInHandTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class BlackDemonKatanaItem extends OnsModElements.ModElement {
	@ObjectHolder("ons:black_demon_katana")
	public static final Item block = null;

	public BlackDemonKatanaItem(OnsModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// A fresh tier object is created for each call of the supplier. Its values are constants:
		// 0, 4f, 6f, 1, 2 and the empty ingredient.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -1f, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// retval comes from the parent first and is returned as is. The procedure
				// therefore runs in addition to the usual hit handling, not instead of it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					BlackDemonScytheLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				if (selected) {
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					BlackDemonSwordToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("black_demon_katana"));
	}
}
