// Stand-in for Minecraft: a model part by its layer; nothing is baked.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
