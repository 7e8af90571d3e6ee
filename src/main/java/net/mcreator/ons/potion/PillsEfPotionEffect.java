/*
 * Follows the same pattern as the demonic effect, but the effect is beneficial, gets -1 as its
 * second argument and is named pills_ef. The potion field reads null until Forge fills it after
 * registration.
 */
package net.mcreator.ons.potion;

import net.mcreator.ons.OnsModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@OnsModElements.ModElement.Tag
public class PillsEfPotionEffect extends OnsModElements.ModElement {
	@ObjectHolder("ons:pills_ef")
	public static final Effect potion = null;

	public PillsEfPotionEffect(OnsModElements instance) {
		super(instance, 31);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new Effect(EffectType.BENEFICIAL, -1) {}.setRegistryName("pills_ef"));
		}
	}
}
