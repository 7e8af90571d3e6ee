/*
 * Builds one armor material and registers chestplate, leggings and boots items that share it, each
 * with a texture path chosen by slot. The material gives per-slot durability and protection from
 * small tables indexed by slot, with enchantability 9 and no toughness or knockback resistance.
 * Forge fills the static fields from the registry once items with matching names are registered.
 */
package net.mcreator.ons.item;

import net.mcreator.ons.OnsModElements;
import net.mcreator.ons.itemgroup.ItemsItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class UniformItem extends OnsModElements.ModElement {
	@ObjectHolder("ons:uniform_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ons:uniform_chestplate")
	public static final Item body = null;
	@ObjectHolder("ons:uniform_leggings")
	public static final Item legs = null;
	@ObjectHolder("ons:uniform_boots")
	public static final Item boots = null;

	public UniformItem(OnsModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// All three pieces share this one material instance, so a change here affects each of
		// them.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed feet, legs, chest, head; times 600 this gives boots 7800, leggings 9000,
				// chestplate 9600 and a helmet 6600.
				int[] slots = {13, 15, 16, 11};
				return slots[slot.func_188454_b()] * 600;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same order: boots, leggings and chestplate give 4 armor points each, a helmet 2.
				int[] slots = {4, 4, 4, 2};

				return slots[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// An empty ingredient matches no item, so no material repairs these pieces.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "uniform";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument decides the layer: leggings use layer 2 and every other slot
				// layer 1.
				return "ons:textures/models/armor/uniform_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("uniform_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ons:textures/models/armor/uniform_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("uniform_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ons:textures/models/armor/uniform_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("uniform_boots"));
	}
}
