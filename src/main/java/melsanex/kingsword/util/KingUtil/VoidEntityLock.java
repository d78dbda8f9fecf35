package melsanex.kingsword.util.KingUtil;

import net.minecraft.world.entity.player.Player;

/**
 * 虚空实体锁定工具类
 * 保存一个全局的功能禁用开关
 */
public class VoidEntityLock {
    /**
     * Single static flag shared by every caller. It starts false, and only toggle changes it.
     */
    private static boolean functionsDisabled = false;

    /**
     * 检查功能是否被禁用
     * @return 如果功能被禁用返回true，否则返回false
     */
    public static boolean areFunctionsDisabled() {
        return functionsDisabled;
    }

    /**
     * 切换功能禁用状态
     * @param player 触发切换的玩家
     * @return 切换后的状态
     */
    public static boolean toggle(Player player) {
        // Each call inverts the flag. The player argument has no effect on the result.
        functionsDisabled = !functionsDisabled;
        return functionsDisabled;
    }
}
