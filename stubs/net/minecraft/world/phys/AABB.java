// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = Math.min(minX, maxX);
        f_82289_ = Math.min(minY, maxY);
        f_82290_ = Math.min(minZ, maxZ);
        f_82291_ = Math.max(minX, maxX);
        f_82292_ = Math.max(minY, maxY);
        f_82293_ = Math.max(minZ, maxZ);
    }

    public AABB m_82400_(double by) {
        return new AABB(f_82288_ - by, f_82289_ - by, f_82290_ - by, f_82291_ + by, f_82292_ + by, f_82293_ + by);
    }

    public boolean m_82390_(Vec3 v) {
        return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_
                && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_;
    }
}
