/*
 * Builds a random name of two to four syllables and stores it as the string "name" in the tag of
 * the entity's main-hand item. Each loop pass draws a number from 1 to 24 and appends the matching
 * syllable. The syllable is capitalised only while the name is still empty, so the result reads as
 * one capitalised word.
 */
package net.mcreator.ons.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.ons.OnsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

public class WeaponNameGeneratorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OnsMod.LOGGER.warn("Failed to load dependency entity for procedure WeaponNameGenerator!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String name = "";
		double ran = 0;
		name = "";
		// Both bounds are inclusive, so the loop runs 2, 3 or 4 times. Every draw from 1 to 24
		// matches exactly one branch, so each pass adds one syllable and the name is never empty
		// at the end.
		for (int index0 = 0, count0 = (int) (MathHelper.func_76136_a(new Random(), 2, 4)); index0 < count0; index0++) {
			// Example: draws of 3 then 16 give "Aru" followed by "ichi", so "Aruichi".
			ran = (MathHelper.func_76136_a(new Random(), 1, 24));
			if (ran == 1) {
				name = (((name) + "" + (name.equals("") ? "Na" : "na")));
			}
			if (ran == 2) {
				name = (((name) + "" + (name.equals("") ? "Sa" : "sa")));
			}
			if (ran == 3) {
				name = (((name) + "" + (name.equals("") ? "Aru" : "aru")));
			}
			if (ran == 4) {
				name = (((name) + "" + (name.equals("") ? "Ku" : "ku")));
			}
			if (ran == 5) {
				name = (((name) + "" + (name.equals("") ? "Ra" : "ra")));
			}
			if (ran == 6) {
				name = (((name) + "" + (name.equals("") ? "Ya" : "ya")));
			}
			if (ran == 7) {
				name = (((name) + "" + (name.equals("") ? "Ro" : "ro")));
			}
			if (ran == 8) {
				name = (((name) + "" + (name.equals("") ? "Shi" : "shi")));
			}
			if (ran == 9) {
				name = (((name) + "" + (name.equals("") ? "Da" : "da")));
			}
			if (ran == 10) {
				name = (((name) + "" + (name.equals("") ? "Zai" : "zai")));
			}
			if (ran == 11) {
				name = (((name) + "" + (name.equals("") ? "Zan" : "zan")));
			}
			if (ran == 12) {
				name = (((name) + "" + (name.equals("") ? "Ge" : "ge")));
			}
			if (ran == 13) {
				name = (((name) + "" + (name.equals("") ? "Tsu" : "tsu")));
			}
			if (ran == 14) {
				name = (((name) + "" + (name.equals("") ? "Yo" : "yo")));
			}
			if (ran == 15) {
				name = (((name) + "" + (name.equals("") ? "Ru" : "ru")));
			}
			if (ran == 16) {
				name = (((name) + "" + (name.equals("") ? "Ichi" : "ichi")));
			}
			if (ran == 17) {
				name = (((name) + "" + (name.equals("") ? "Go" : "go")));
			}
			if (ran == 18) {
				name = (((name) + "" + (name.equals("") ? "Jo" : "jo")));
			}
			if (ran == 19) {
				name = (((name) + "" + (name.equals("") ? "To" : "to")));
			}
			// This branch repeats the syllable of case 2, so "Sa" is drawn twice as often as any
			// other syllable.
			if (ran == 20) {
				name = (((name) + "" + (name.equals("") ? "Sa" : "sa")));
			}
			if (ran == 21) {
				name = (((name) + "" + (name.equals("") ? "Ta" : "ta")));
			}
			if (ran == 22) {
				name = (((name) + "" + (name.equals("") ? "Ri" : "ri")));
			}
			if (ran == 23) {
				name = (((name) + "" + (name.equals("") ? "Ki" : "ki")));
			}
			if (ran == 24) {
				name = (((name) + "" + (name.equals("") ? "Ne" : "ne")));
			}
		}
		(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74778_a("name", (name));
	}
}
