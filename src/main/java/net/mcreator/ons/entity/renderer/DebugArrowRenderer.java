/*
 * Gives one projectile entity type a client-side renderer. The handler holds the type passed in by
 * its creator. When the model registry event fires on the mod bus, it registers a factory that
 * builds an ArrowRenderer for that type.
 */
package net.mcreator.ons.entity.renderer;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The debug bow's and the debug katana kanon's shots, drawn as the game's plain arrow. */
@OnlyIn(Dist.CLIENT)
public class DebugArrowRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Held per instance, so one handler class can serve any arrow type. DebugBowItem passes in
		 * its own type.
		 */
		private final EntityType arrow;

		public ModelRegisterHandler(EntityType arrow) {
			this.arrow = arrow;
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new ArrowRenderer(renderManager) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("minecraft:textures/entity/projectiles/arrow.png");
				}
			});
		}
	}
}
