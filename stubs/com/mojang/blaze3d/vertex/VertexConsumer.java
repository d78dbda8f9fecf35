// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);

    /** As in the game: the point moved by the pose. */
    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector4f moved = pose.transform(new Vector4f(x, y, z, 1.0F));
        return m_5483_(moved.x(), moved.y(), moved.z());
    }

    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    void m_5752_();
}
