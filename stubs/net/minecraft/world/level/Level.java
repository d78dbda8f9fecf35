// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Scoreboard scoreboard = new Scoreboard();

    protected Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public Scoreboard m_6188_() { return scoreboard; }
    public MinecraftServer m_7654_() { return null; }

    public abstract Entity m_6815_(int id);

    /** Does nothing, as in the game's Level and client level: only a server level tells the event to trackers. */
    public void m_7605_(Entity entity, byte event) {}
}
