/*
 * Client-only rendering for the horsemen mob. ModelHorsmen builds a six-legged body from textured
 * boxes once, in its constructor. The animation method swings the legs and turns the head each
 * frame from limb-swing and look values, and the render method draws the root parts one after
 * another. ModelRegisterHandler, once subscribed to the mod bus, binds
 * HorsmenOfApocalypseEntity.entity to a MobRenderer that uses this model, a shadow size of 1.0 and
 * a single texture. Each cube_r part is a child that renders through its parent.
 */
package net.mcreator.ons.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.ons.entity.HorsmenOfApocalypseEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HorsmenOfApocalypseRenderer {

	/**
	 * Each leg is a root part with one tilted child box; the head has one tilted child; bb_main
	 * holds the body boxes and is never animated.
	 */
	public static class ModelHorsmen extends EntityModel<Entity> {
		private final ModelRenderer leg;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leg5;
		private final ModelRenderer cube_r5;
		private final ModelRenderer leg6;
		private final ModelRenderer cube_r6;
		private final ModelRenderer head;
		private final ModelRenderer cube_r7;
		private final ModelRenderer bb_main;

		public ModelHorsmen() {
			// The texture sheet is 128 by 128, so every texture offset plus box size below must
			// fit inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			leg = new ModelRenderer(this);
			// The leg's pivot point; box coordinates are relative to it. Each box takes an origin
			// x, y, z, then width, height, depth, inflation and a mirror flag.
			leg.func_78793_a(9.0F, 6.0F, -10.0F);
			leg.func_78784_a(65, 0).func_228303_a_(10.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg.func_78784_a(48, 93).func_228303_a_(9.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg.func_78784_a(0, 46).func_228303_a_(9.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-1.0F, 0.0F, -1.0F);
			// The child is attached to the leg and pivots at (-1, 0, -1) relative to it. It is
			// tilted -0.3491 rad, about -20 degrees, around Z, so the 15-long box slants.
			leg.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3491F);
			cube_r1.func_78784_a(82, 46).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(8.0F, 6.0F, 15.0F);
			leg2.func_78784_a(63, 46).func_228303_a_(11.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg2.func_78784_a(32, 93).func_228303_a_(10.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(12, 27).func_228303_a_(10.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, -1.0F);
			leg2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3491F);
			cube_r2.func_78784_a(42, 81).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(8.0F, 6.0F, 3.0F);
			leg3.func_78784_a(43, 56).func_228303_a_(11.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg3.func_78784_a(16, 90).func_228303_a_(10.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg3.func_78784_a(0, 27).func_228303_a_(10.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, -1.0F);
			leg3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3491F);
			cube_r3.func_78784_a(78, 75).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-8.0F, 6.0F, -10.0F);
			// Legs 4 to 6 sit at negative X and are turned 3.1416 rad (half a turn) around Y. This
			// mirrors the same +X box offsets that legs 2 and 3 use onto the other side: a box at
			// x 10 to 14 ends up at -10 to -14 from the pivot.
			setRotationAngle(leg4, 0.0F, 3.1416F, 0.0F);
			leg4.func_78784_a(55, 46).func_228303_a_(11.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg4.func_78784_a(0, 90).func_228303_a_(10.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg4.func_78784_a(21, 24).func_228303_a_(10.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, -1.0F);
			leg4.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3491F);
			cube_r4.func_78784_a(0, 78).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-8.0F, 6.0F, 2.0F);
			setRotationAngle(leg5, 0.0F, 3.1416F, 0.0F);
			leg5.func_78784_a(6, 55).func_228303_a_(11.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg5.func_78784_a(16, 0).func_228303_a_(10.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg5.func_78784_a(12, 21).func_228303_a_(10.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
			leg5.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.3491F);
			cube_r5.func_78784_a(42, 69).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-8.0F, 6.0F, 15.0F);
			setRotationAngle(leg6, 0.0F, 3.1416F, 0.0F);
			leg6.func_78784_a(0, 52).func_228303_a_(11.0F, 15.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg6.func_78784_a(0, 0).func_228303_a_(10.0F, -5.0F, -2.0F, 4.0F, 17.0F, 4.0F, 0.0F, false);
			leg6.func_78784_a(0, 21).func_228303_a_(10.5F, 12.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, -1.0F);
			leg6.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, -0.3491F);
			cube_r6.func_78784_a(0, 66).func_228303_a_(0.0F, -6.0F, -2.0F, 15.0F, 6.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head pivots at (0, -18, -6), so the animation's yaw and pitch turn it about that
			// point; its child is tilted -0.3054 rad, about -17.5 degrees, around X.
			head.func_78793_a(0.0F, -18.0F, -6.0F);
			head.func_78784_a(43, 51).func_228303_a_(-1.5F, -6.0F, -9.25F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(65, 0).func_228303_a_(-4.5F, -6.0F, -6.25F, 9.0F, 6.0F, 12.0F, 0.0F, false);
			head.func_78784_a(85, 59).func_228303_a_(-3.5F, -8.0F, -5.25F, 7.0F, 2.0F, 10.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, -6.0F);
			head.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.3054F, 0.0F, 0.0F);
			cube_r7.func_78784_a(43, 46).func_228303_a_(-1.5F, -2.0F, -3.25F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// Pivots at y = 24, the model's ground line, so boxes use negative Y to stack upward.
			// The five boxes sit directly on one another and narrow from 16 wide at -28 to 8 wide
			// at -42.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -28.0F, -14.0F, 16.0F, 13.0F, 33.0F, 0.0F, false);
			bb_main.func_78784_a(0, 46).func_228303_a_(-7.0F, -33.0F, -13.0F, 14.0F, 5.0F, 15.0F, 0.0F, false);
			bb_main.func_78784_a(45, 53).func_228303_a_(-6.0F, -36.0F, -12.0F, 12.0F, 3.0F, 13.0F, 0.0F, false);
			bb_main.func_78784_a(65, 18).func_228303_a_(-5.0F, -39.0F, -11.0F, 10.0F, 3.0F, 11.0F, 0.0F, false);
			bb_main.func_78784_a(75, 87).func_228303_a_(-4.0F, -42.0F, -10.0F, 8.0F, 3.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only root parts are drawn here; the children render as part of their parents.
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the x, y, z rotations in radians directly. In this class it is called only from the
		 * constructor. The animation later rewrites only the X rotation of the legs, so the Y
		 * half-turn on legs 4 to 6 persists.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f and f1 are the limb swing and its amount, and f3 and f4 are head yaw and pitch in
		 * degrees, which dividing by 180/π turns into radians. Each leg's angle is cos(f times a
		 * factor) times f1. For example, with f = π and f1 = 1, leg gets -1 rad while leg4 gets +1
		 * rad, so those two move in opposite directions; leg2 and leg6 swing at the slower 0.6662
		 * rate.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;

			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and returns a MobRenderer with shadow size
			// 1.0; every horsemen entity gets the same fixed texture.
			RenderingRegistry.registerEntityRenderingHandler(HorsmenOfApocalypseEntity.entity,
					renderManager -> new MobRenderer(renderManager, new HorsmenOfApocalypseRenderer.ModelHorsmen(), (float) 1.0) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ons:textures/entities/horsmen.png");
						}
					});
		}
	}
}
