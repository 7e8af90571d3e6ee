/*
 * Creates one particle type at class load and registers it under the name blood. This happens when
 * the mod bus fires the particle registry event, which the constructor subscribes this element to.
 */
package net.mcreator.ons.particle;

import net.mcreator.ons.OnsModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnsModElements.ModElement.Tag
public class BloodParticle extends OnsModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public BloodParticle(OnsModElements instance) {
		super(instance, 33);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("blood"));
	}
}
