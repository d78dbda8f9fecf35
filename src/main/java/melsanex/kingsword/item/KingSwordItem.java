package melsanex.kingsword.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import melsanex.kingsword.network.C2SObliterateTarget;
import melsanex.kingsword.network.NetworkHandler;

// 王者之剑
public class KingSwordItem extends SwordItem {
    public KingSwordItem() {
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
     * The client asks the server to obliterate the target; C2SObliterateTarget checks the held
     * sword there. Returning true skips the normal attack on both sides.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (player.m_9236_().f_46443_) {
            NetworkHandler.sendToServer(new C2SObliterateTarget(entity.m_19879_()));
        }
        return true;
    }
}
