package melsanex.kingsword.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class MovimentUtil {
    /**
     * Moves the entity at once: the old position is set too, so nothing is interpolated.
     */
    public static void forceSetPos(Entity entity, Vec3 pos) {
        entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        entity.f_19854_ = pos.f_82479_;
        entity.f_19855_ = pos.f_82480_;
        entity.f_19856_ = pos.f_82481_;
    }
}
