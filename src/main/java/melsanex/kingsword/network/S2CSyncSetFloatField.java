package melsanex.kingsword.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import melsanex.kingsword.util.DamageAndDeath.EntityDamageUtil;

public class S2CSyncSetFloatField {
    private final float value;
    private final int entityId;

    public S2CSyncSetFloatField(float value, int entityId) {
        this.value = value;
        this.entityId = entityId;
    }

    public S2CSyncSetFloatField(FriendlyByteBuf buf) {
        this.value = buf.readFloat();
        this.entityId = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeFloat(value);
        buf.writeInt(entityId);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
                // Runs on the render thread, so setAllHealthFields sends nothing back.
                if (entity instanceof LivingEntity living) {
                    EntityDamageUtil.setAllHealthFields(living, value);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
