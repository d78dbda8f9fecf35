package melsanex.kingsword.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

import java.util.Random;
import java.util.function.IntFunction;

import melsanex.kingsword.entity.BlueLightingEntity;

public class BlueLightingRender extends EntityRenderer<BlueLightingEntity> {
	static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/lightning.png");
	private static final int SEGMENTS = 8;
	private static final float HEIGHT = 128.0f;
	private static final float HALF_WIDTH = 0.25f;

	public BlueLightingRender(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(BlueLightingEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		drawBolt(entity.seed, poseStack.m_85850_().m_252922_(), buffers.m_6299_(RenderType.m_110502_()), i -> new float[]{0.45f, 0.45f, 1.0f});
	}

	/**
	 * Draws a jagged bolt from y=0 up to HEIGHT through the pose; the shape comes only from the seed
	 * and the colour of each segment (r, g, b) from colourOfSegment. Each segment is two crossed
	 * quads, each drawn in both windings, so that back-face culling hides it from no side.
	 */
	public static void drawBolt(long seed, Matrix4f pose, VertexConsumer consumer, IntFunction<float[]> colourOfSegment) {
		Random random = new Random(seed);
		float x0 = 0.0f, z0 = 0.0f;
		for (int i = 0; i < SEGMENTS; i++) {
			float x1 = x0 + (random.nextFloat() - 0.5f) * 4.0f;
			float z1 = z0 + (random.nextFloat() - 0.5f) * 4.0f;
			float y0 = HEIGHT * i / SEGMENTS, y1 = HEIGHT * (i + 1) / SEGMENTS;
			float[] c = colourOfSegment.apply(i);
			for (float[] d : new float[][] {{HALF_WIDTH, 0.0f}, {0.0f, HALF_WIDTH}}) {
				float[][] quad = {{x0 - d[0], y0, z0 - d[1]}, {x0 + d[0], y0, z0 + d[1]}, {x1 + d[0], y1, z1 + d[1]}, {x1 - d[0], y1, z1 - d[1]}};
				for (int k = 0; k < 8; k++) vertex(consumer, pose, quad[k < 4 ? k : 7 - k], c);
			}
			x0 = x1;
			z0 = z1;
		}
	}

	private static void vertex(VertexConsumer consumer, Matrix4f pose, float[] p, float[] c) {
		consumer.m_252986_(pose, p[0], p[1], p[2]).m_85950_(c[0], c[1], c[2], 0.3f);
		consumer.m_5752_();
	}

	@Override
	public ResourceLocation m_5478_(BlueLightingEntity entity) {
		return TEXTURE;
	}
}
