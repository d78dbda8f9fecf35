// Stand-in for Forge: each message is encoded, decoded and handed to its consumer on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, direction);
    }

    public boolean isRegistered(Class<?> type) { return messages.containsKey(type); }

    /** A server-bound message comes from the local client's player; a client-bound one reaches the players that have the client. */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        if (builder == null || builder.encoder == null) throw new IllegalArgumentException("Channel " + name + " has no encoder for " + message.getClass().getName());
        if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
            builder.deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().connectedPlayer());
            return;
        }
        for (ServerPlayer player : target.getPlayers()) {
            Minecraft client = player.f_8906_.client;
            if (client != null) client.execute(() -> builder.deliver(message, NetworkDirection.PLAY_TO_CLIENT, null));
        }
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, NetworkDirection direction) {
            this.type = type;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() { messages.put(type, this); }

        void deliver(M message, NetworkDirection way, ServerPlayer sender) {
            if (way != direction) throw new IllegalStateException(type.getSimpleName() + " is not sent " + way);
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(message, buf);
            NetworkEvent.Context context = new NetworkEvent.Context(way, sender);
            consumer.accept(decoder.apply(buf), () -> context);
        }
    }
}
