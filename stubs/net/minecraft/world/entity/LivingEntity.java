// Stand-in for Minecraft: only what the mod and its host call.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class);

    public int f_20919_;
    public boolean f_20890_;
    public Player f_20888_;
    public int f_20916_;
    public int f_20917_;
    protected float f_20898_;
    public DamageSource f_20958_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Brain<?> brain = new Brain<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_);
    }

    @Override
    protected void m_8097_() { f_19804_.m_135372_(f_20961_, 1.0F); }
    @Override
    protected void m_7378_(CompoundTag tag) {}
    @Override
    protected void m_7380_(CompoundTag tag) {}

    public float m_21223_() { return f_19804_.m_135370_(f_20961_); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /** Kept within 0 and the maximum health. */
    public void m_21153_(float health) {
        f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, m_21233_())));
    }

    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }

    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public CombatTracker m_21231_() { return combatTracker; }
    public Brain<?> m_6274_() { return brain; }
    public boolean m_21219_() { return false; }

    /** Posts the attack and hurt events, lowers health by the hurt event's amount, and dies at zero. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (f_19853_.f_46443_ || m_21224_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        f_20898_ = hurt.getAmount();
        f_20916_ = f_20917_ = 10;
        combatTracker.m_289194_(source, hurt.getAmount());
        m_21153_(m_21223_() - hurt.getAmount());
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** As in the game: a kill is a hurt by the generic kill source, which does not remove the entity. */
    @Override
    public void m_6074_() { m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE); }

    /** Posts the death event; unless it is cancelled, the entity is dead. */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        f_20890_ = true;
    }

    // equipment
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public void m_6674_(InteractionHand hand) {}
    public SlotAccess m_141942_(int slot) {
        EquipmentSlot equipmentSlot = EquipmentSlot.values()[slot];
        return stack -> { m_8061_(equipmentSlot, stack); return true; };
    }
}
