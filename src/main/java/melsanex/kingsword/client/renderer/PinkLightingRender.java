package melsanex.kingsword.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import melsanex.kingsword.entity.PinkLightingEntity;

public class PinkLightingRender extends EntityRenderer<PinkLightingEntity> {
	public PinkLightingRender(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(PinkLightingEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		BlueLightingRender.drawBolt(entity.seed, poseStack.m_85850_().m_252922_(), buffers.m_6299_(RenderType.m_110502_()), i -> new float[]{1.0f, 0.45f, 0.8f});
	}

	@Override
	public ResourceLocation m_5478_(PinkLightingEntity entity) {
		return BlueLightingRender.TEXTURE;
	}
}
