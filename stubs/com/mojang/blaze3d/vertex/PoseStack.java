// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    private final PoseStack.Pose last = new PoseStack.Pose();

    public PoseStack.Pose m_85850_() { return last; }

    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();

        public Matrix4f m_252922_() { return pose; }
    }
}
