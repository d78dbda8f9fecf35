package melsanex.kingsword.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncPlayerSetDeltaMovement {
    private final double x;
    private final double y;
    private final double z;

    public S2CSyncPlayerSetDeltaMovement(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public S2CSyncPlayerSetDeltaMovement(FriendlyByteBuf buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91074_ != null) {
                Minecraft.m_91087_().f_91074_.m_20334_(x, y, z);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
