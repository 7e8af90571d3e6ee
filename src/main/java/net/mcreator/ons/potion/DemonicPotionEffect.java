/*
 * Registers a harmful effect named demonic, using an anonymous Effect subclass, when the effect
 * registry event fires. The constructor puts the handler on the mod bus, and Forge then injects
 * the registered effect into the potion field.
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
public class DemonicPotionEffect extends OnsModElements.ModElement {
	@ObjectHolder("ons:demonic")
	public static final Effect potion = null;

	public DemonicPotionEffect(OnsModElements instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new Effect(EffectType.HARMFUL, -16777216) {}.setRegistryName("demonic"));
		}
	}
}
