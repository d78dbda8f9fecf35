package melsanex.kingsword.util;

/**
 * Whether a player holds the cosmos sword in the main hand, as MyCosmosSwordItem last saw it.
 */
public class KingHealthGuard {
    private static volatile boolean kingAttacking = false;

    public static void setKingAttacking(boolean attacking) {
        kingAttacking = attacking;
    }

    public static boolean isKingAttacking() {
        return kingAttacking;
    }
}
