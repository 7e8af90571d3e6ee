/*
 * Defines a sword item with three hooks. Right-clicking runs HideWeaponProcedure with the world,
 * player and stack. Hitting a living entity runs
 * BlackDemonScytheLivingEntityIsHitWithToolProcedure with the target and the attacker. Each
 * inventory tick while the stack is in the selected slot runs
 * BlackDemonSwordToolInHandTickProcedure. Each hook lets the vanilla SwordItem behaviour run
 * first, then hands its inputs to the procedure in a map keyed by name, as
 * BiteOnKeyPressedProcedure reads them, and returns the vanilla result unchanged.
 */
package net.mcreator.ons.item;

import java.util.HashMap;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.mcreator.ons.procedures.BlackDemonScytheLivingEntityIsHitWithToolProcedure;
import net.mcreator.ons.procedures.BlackDemonSwordToolInHandTickProcedure;
import net.mcreator.ons.procedures.HideWeaponProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class GreenDemonSwordItem extends OnsModElements.ModElement {
	/**
	 * Forge fills this from the registry entry "ons:green_demon_sword", which matches the registry
	 * name set below; it stays null until that item is registered.
	 */
	@ObjectHolder("ons:green_demon_sword")
	public static final Item block = null;

	public GreenDemonSwordItem(OnsModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The list receives a supplier, so the sword and its tier are built only when the supplier
		// is called; ItemsItemGroup.tab must be set by then, or the item gets a null group.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Zero uses gives the sword no durability, so it never wears out.
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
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
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The vanilla result is kept so its stack can go to the procedure and the same
				// result can be returned.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					HideWeaponProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			// entity is the one struck and sourceentity the attacker; the vanilla call runs before
			// the procedure.
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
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
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// selected is true only for the stack in the held hotbar slot, so the procedure
				// runs once per tick while the sword is in the main hand.
				if (selected)
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						BlackDemonSwordToolInHandTickProcedure.executeProcedure($_dependencies);
					}
			}
		}.setRegistryName("green_demon_sword"));
	}
}
