/*
 * Defines a sword item that hands its targets to the CosmosSwordHelp helpers. A left click affects
 * one entity, and the use action sweeps every live entity inside a 1024.0 box around the player.
 * In both cases m_6144_ on the player selects KillWithRemove when true and KillWithoutRemove when
 * false. On the server, m_6883_ passes to the static KingHealthGuard.setKingAttacking whether this
 * exact stack is the holder's main-hand stack. The name, tooltip and attribute overrides return
 * fixed content.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.phys.AABB;

import melsanex.kingsword.util.ColorUtil;
import melsanex.kingsword.util.CosmosSwordHelp;
import melsanex.kingsword.util.DamageAndDeath.EntityDamageUtil;
import melsanex.kingsword.util.KingHealthGuard;

// 修改后的无尽之力剑
public class MyCosmosSwordItem extends SwordItem {
    /**
     * The tier is an anonymous class that returns fixed values, with positive infinity for m_6631_
     * and an ingredient from Ingredient.m_151265_(). SwordItem also gets 1024 and positive
     * infinity, but m_7167_ below returns an empty attribute map for every slot.
     */
    public MyCosmosSwordItem() {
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
     * Returns true on every path, client side included, which in Forge's hook cancels the normal
     * attack, so any effect on the target comes only from the helper calls.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The helpers run only when the attacker's level is a ServerLevel; on the client the
        // method falls through to the final return.
        if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
            // Read once per click: true means removal, false means killing, matching the Shift
            // wording in the tooltip.
            boolean isShift = player.m_6144_();
            if (isShift) {
                CosmosSwordHelp.KillWithRemove(entity, player);
                return true;
            } else {
                CosmosSwordHelp.KillWithoutRemove(entity, player);
                return true;
            }
        }
        return true;
    }

    /**
     * Has no side check, unlike the left-click path, so it runs on whichever side calls it. The
     * stack and the mode flag are read once before the sweep.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        boolean isShift = player.m_6144_();
        // The loop tests each target's m_20182_ position against this box, so entities outside it
        // are never passed to a helper.
        AABB area = player.m_20191_().m_82400_(1024.0); // 1024格范围

        // 获取世界中所有实体
        List<Entity> allEntities = EntityDamageUtil.getAllEntities(level);
        
        // 分别处理删除和杀死逻辑
        for (Entity target : allEntities) {
            // Skips the user, any entity failing m_6084_, and any outside area; if the list is
            // empty or nothing matches, the loop does no work.
            if (target == player || !target.m_6084_() || !area.m_82390_(target.m_20182_())) continue;
            
            // The flag is the same for every target in one sweep, so a single use never mixes
            // removal and killing.
            if (isShift) {
                // Shift+右键：删除实体
                try {
                    // Each call has its own try, so an exception from one target is swallowed and
                    // the sweep moves on to the next entity instead of aborting.
                    CosmosSwordHelp.KillWithRemove(target, player);
                } catch (Exception e) {
                    // ignore
                }
            } else {
                // 普通右键：杀死实体
                try {
                    CosmosSwordHelp.KillWithoutRemove(target, player);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        player.m_6674_(hand);
        // Hands back the same stack read at the start; nothing is taken from its count or damage
        // here.
        return InteractionResultHolder.m_19090_(itemstack);
    }

    /**
     * The same red, bold name is shown for every stack, whatever its data.
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        return Component.m_237113_("Sword Of The Cosmos")
                       .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /**
     * Appends fixed lines after a blank spacer: four usage hints, a grey header, then one line
     * that joins a blue "+ " with ColorUtil's rainbow "Infinity " (arguments 0.2f and 1.0f) and
     * blue "Attack Damage".
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, 
                       List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("You Can Use LeftClick to kill Entity").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("You Can Use Shift + LeftClick to Delete Entity").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("You Can Use RightClick to kill all entities").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("You Can Use Shift + RightClick to Delete all entities").m_130940_(ChatFormatting.BLUE));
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
    
    /**
     * Compares by identity (==), so an equal copy of the sword in another slot reports false. Each
     * call overwrites the guard setting with the result for this stack.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            boolean holdingInMainHand = player.m_21205_() == stack;
            KingHealthGuard.setKingAttacking(holdingInMainHand);
        }
    }
}
