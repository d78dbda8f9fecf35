// Stand-in for Minecraft: keeps the vertices and colours it is given; nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    /** x, y, z, red, green, blue, alpha of each finished vertex. */
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] current = new float[7];

    public VertexConsumer m_5483_(double x, double y, double z) {
        current[0] = (float) x;
        current[1] = (float) y;
        current[2] = (float) z;
        return this;
    }

    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        current[3] = red;
        current[4] = green;
        current[5] = blue;
        current[6] = alpha;
        return this;
    }

    public void m_5752_() { vertices.add(current.clone()); }
}
