// Stand-in for Forge: who a message or packet goes to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(nothing -> allPlayers(), NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of, NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(nothing -> List.of(), NetworkDirection.PLAY_TO_SERVER);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(PacketDistributor::tracking, NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> {
        List<ServerPlayer> players = tracking(entity);
        if (entity instanceof ServerPlayer self) players.add(self);
        return players;
    }, NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(point -> allPlayers().stream().filter(player ->
            player.m_9236_().m_46472_().equals(point.dimension) && Math.hypot(Math.hypot(player.m_20185_() - point.x, player.m_20186_() - point.y), player.m_20189_() - point.z) <= point.radius).toList(),
            NetworkDirection.PLAY_TO_CLIENT);

    private final Function<T, List<ServerPlayer>> players;
    private final NetworkDirection direction;

    private PacketDistributor(Function<T, List<ServerPlayer>> players, NetworkDirection direction) {
        this.players = players;
        this.direction = direction;
    }

    private static List<ServerPlayer> allPlayers() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server == null ? List.of() : server.m_6846_().m_11314_();
    }

    private static List<ServerPlayer> tracking(Entity entity) {
        List<ServerPlayer> players = new ArrayList<>();
        if (entity.m_9236_() instanceof ServerLevel level) {
            ChunkMap.TrackedEntity tracked = level.m_7726_().f_8325_.f_140150_.get(entity.m_19879_());
            if (tracked != null) for (ServerPlayerConnection connection : tracked.f_140475_) players.add(connection.m_142253_());
        }
        return players;
    }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(() -> players.apply(input.get()), direction); }

    public PacketTarget noArg() { return with(() -> null); }

    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;
        private final NetworkDirection direction;

        PacketTarget(Supplier<List<ServerPlayer>> players, NetworkDirection direction) {
            this.players = players;
            this.direction = direction;
        }

        public NetworkDirection getDirection() { return direction; }
        public List<ServerPlayer> getPlayers() { return players.get(); }

        public void send(Packet<?> packet) {
            for (ServerPlayer player : getPlayers()) player.f_8906_.m_9829_(packet);
        }
    }

    public static final class TargetPoint {
        private final double x, y, z, radius;
        private final ResourceKey<Level> dimension;

        public TargetPoint(double x, double y, double z, double radius, ResourceKey<Level> dimension) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.radius = radius;
            this.dimension = dimension;
        }

        public static Supplier<TargetPoint> p(double x, double y, double z, double radius, ResourceKey<Level> dimension) {
            TargetPoint point = new TargetPoint(x, y, z, radius, dimension);
            return () -> point;
        }
    }
}
