/*
 * Defines a second sword whose left click, on a server level and against a living entity, runs a
 * fixed chain of calls on the target. The chain ends with m_6469_ using the attacker's damage
 * source and Float.MAX_VALUE. It repeats the tier, the empty attribute map and the rainbow
 * "Infinity" tooltip line of MyCosmosSwordItem. It has no use action, no Shift mode, no usage
 * hints and no holder tracking.
 */
package melsanex.kingsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import melsanex.kingsword.util.ColorUtil;

// 无尽之力剑

public class OriginalCosmosSwordItem extends SwordItem {
    /**
     * Uses the same anonymous tier values and SwordItem arguments as MyCosmosSwordItem.
     */
    public OriginalCosmosSwordItem() {
        super(new Tier() {
            public int m_6609_() { return 0; }
            public float m_6624_() { return 4.0F; }
            public float m_6631_() { return Float.POSITIVE_INFINITY; }
            public int m_6604_() { return 4; }
            public int m_6601_() { return 2; }
            public Ingredient m_6282_() { return Ingredient.m_151265_(); }
        }, 1024, Float.POSITIVE_INFINITY, new Item.Properties());
    }

    /**
     * Returns true whether or not anything was done: a client-side call or a non-living target
     * goes straight to the return.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
            if (entity instanceof LivingEntity livingEntity) {
                // The calls run in this order. The first writes 0, and the m_6667_ call takes its
                // source from the target's own m_269291_, whereas the final call uses the
                // attacker's.
                livingEntity.m_21153_(0);
                livingEntity.m_6074_();
                livingEntity.m_6667_(livingEntity.m_269291_().m_269264_());
                livingEntity.m_21224_();
                // Both fields get 10 immediately before the last call.
                livingEntity.f_20916_ = 10;
                livingEntity.f_20917_ = 10;
                // Float.MAX_VALUE is the largest finite float, so the amount passed is finite even
                // though the tier uses infinity.
                livingEntity.m_6469_(player.m_269291_().m_269341_(), Float.MAX_VALUE);
            }
        }
        return true;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return Component.m_237113_("Sword Of The Cosmos(Avaritia 1.7.10)")
                       .m_130940_(ChatFormatting.RED);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /**
     * Lists only the blank spacer, the grey header and the rainbow damage line, without the usage
     * hints shown by MyCosmosSwordItem.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, 
                       List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_(""));
        // 主手时显示的属性
        MutableComponent damageText = Component.m_237113_("When in Main Hand:")
                                             .m_130940_(ChatFormatting.GRAY);
        tooltip.add(damageText);
        // 添加彩虹效果的Infinity
        tooltip.add(
            Component.m_237113_("+ ")
                    .m_130940_(ChatFormatting.BLUE)
                    .m_7220_(ColorUtil.getRainbowWaveText("Infinity ", 0.2f, 1.0f))
                    .m_7220_(Component.m_237113_("Attack Damage").m_130940_(ChatFormatting.BLUE))
                    .m_130940_(ChatFormatting.BLUE)
        );
    }
}
