/*
 * Client-only render setup for PosedPlayerEntity. An entity element registers ModelRegisterHandler
 * on the mod event bus. When the model registry event fires, the handler registers a factory that
 * builds a biped renderer with a fixed texture and an armour layer. The factory runs whenever a
 * renderer manager asks for one.
 */
package net.mcreator.ons.entity.renderer;

import net.mcreator.ons.entity.PosedPlayerEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PosedPlayerRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PosedPlayerEntity.entity, renderManager -> {
				// Model inflation 0, shadow size 0.5.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every entity, whatever the argument, so
						// calling with null (as MobsTest does) works.
						return new ResourceLocation("ons:textures/entities/posed_player.png");
					}
				};
				// Armour is drawn with two models inflated by 0.5 and 1.0, so the layers sit
				// outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
