// Stand-in for Minecraft: a model part; nothing is baked.
package net.minecraft.client.model.geom;

public class ModelPart {
}
