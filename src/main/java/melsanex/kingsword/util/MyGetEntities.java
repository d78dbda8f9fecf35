package melsanex.kingsword.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MyGetEntities {
    /**
     * Every entity the level holds in its lookup, tick list or trackers, each once.
     */
    public static List<Entity> getAbsolutelyEverything(ServerLevel level) {
        Set<Entity> all = new LinkedHashSet<>();
        level.m_8583_().forEach(all::add);
        all.addAll(level.f_143243_.f_156903_.values());
        level.m_7726_().f_8325_.f_140150_.values().forEach(tracked -> all.add(tracked.f_140471_.f_8510_));
        return new ArrayList<>(all);
    }
}
