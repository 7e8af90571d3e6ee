/*
 * Defines a knife built as a sword. It has 50 uses and efficiency 4, and tier damage 1 plus 3 adds
 * 4 attack damage, while the -3 speed modifier leaves an attack speed of 1. Right-clicking runs
 * KnifeRightclickedProcedure with the world and player after the vanilla handling, then returns
 * the vanilla result.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.procedures.KnifeRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class KnifeItem extends OnsModElements.ModElement {
	@ObjectHolder("ons:knife")
	public static final Item block = null;

	public KnifeItem(OnsModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// Built lazily through the supplier; the tier's empty repair ingredient matches no item,
		// so nothing repairs the knife in an anvil.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 50;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 1f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Only the world and the player go to the procedure; the stack taken from the
				// result is not passed on.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					KnifeRightclickedProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("knife"));
	}
}
