package melsanex.kingsword.util;

public class FormattingUtil {
    /**
     * Whether a member name speaks of health, in any case.
     */
    public static boolean isHealth(String name) {
        return name != null && name.toLowerCase().contains("health");
    }
}
