package melsanex.kingsword.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import java.awt.Color;

import melsanex.kingsword.entity.RainbowLightningEntity;

public class RainbowLightingRender extends EntityRenderer<RainbowLightningEntity> {
	public RainbowLightingRender(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(RainbowLightningEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		// the hue moves along the bolt and turns once every two seconds
		float time = (System.currentTimeMillis() % 2000L) / 2000.0f;
		BlueLightingRender.drawBolt(entity.seed, poseStack.m_85850_().m_252922_(), buffers.m_6299_(RenderType.m_110502_()), i -> {
			int rgb = Color.HSBtoRGB(time + i * 0.125f, 0.8f, 1.0f);
			return new float[]{(rgb >> 16 & 255) / 255.0f, (rgb >> 8 & 255) / 255.0f, (rgb & 255) / 255.0f};
		});
	}

	@Override
	public ResourceLocation m_5478_(RainbowLightningEntity entity) {
		return BlueLightingRender.TEXTURE;
	}
}
