package melsanex.kingsword.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

import melsanex.kingsword.entity.TheNoobEntity;

public class TheNoobRenderer extends HumanoidMobRenderer<TheNoobEntity, HumanoidModel<TheNoobEntity>> {
	public TheNoobRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TheNoobEntity entity) {
		return new ResourceLocation("the_king_sword", "textures/entities/the_noob.png");
	}
}
