// Stand-in for Minecraft: only what the mod and its host call.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
    }

    /** Ticks the items it carries, with the tick events around it. */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this));
        EquipmentSlot[] slots = EquipmentSlot.values();
        for (int i = 0; i < slots.length; i++) {
            ItemStack stack = m_6844_(slots[i]);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_19853_, this, i, slots[i] == EquipmentSlot.MAINHAND);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this));
    }

    /** A plain attack with the player's attack damage. */
    public void m_5706_(Entity target) {
        if (target instanceof LivingEntity living) living.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
    }
}
