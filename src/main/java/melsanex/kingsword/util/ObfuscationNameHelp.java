package melsanex.kingsword.util;

/**
 * SRG names of the game members that the reflective helpers look up beside their mapped names.
 */
public class ObfuscationNameHelp {
    public static final String deathTime = "f_20919_";
    public static final String bb = "f_19828_";
    public static final String setHealth = "m_21153_";
    public static final String hurt = "m_6469_";
    public static final String die = "m_6667_";
    public static final String actuallyHurt = "m_6475_";
    public static final String hurtCurrentlyUsedShield = "m_7909_";
    public static final String indicateDamage = "m_269405_";
    public static final String hurtTime = "f_20916_";
    public static final String dead = "f_20890_";
    public static final String invulnerableTime = "f_19802_";
    public static final String lastHurt = "f_20898_";
    public static final String kill = "m_6074_";
    public static final String setRemoved = "m_142467_";
    public static final String remove = "m_142687_";
    public static final String discard = "m_146870_";
    public static final String removalReason = "f_146795_";
    public static final String removed = "removed";
    public static final String position = "f_19825_";
}
