package melsanex.kingsword;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded through the stand-in as the game does, with a fresh server level, its player and the client. */
public final class TestWorld {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft client = Minecraft.m_91087_();

    public TestWorld(Path worldFolder) {
        ModLoader.loadMod(TheKingSwordMod.class);
        server = new MinecraftServer(worldFolder);
        level = server.m_129783_();
        player = server.joinPlayer(client);
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** Runs on the client's render thread and gives back what it made. */
    public <T> T onClient(Supplier<T> work) {
        AtomicReference<T> result = new AtomicReference<>();
        client.execute(() -> result.set(work.get()));
        return result.get();
    }

    public Entity clientCopy(Entity entity) { return onClient(() -> client.f_91073_.m_6815_(entity.m_19879_())); }

    public boolean held(Entity entity) {
        return StreamSupport.stream(level.m_8583_().spliterator(), false).anyMatch(e -> e == entity);
    }
}
