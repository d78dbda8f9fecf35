// Stand-in for Minecraft: only what the mod calls.
package net.minecraft;

public class Util {
    public static void m_200890_(String message, Throwable error) {
        System.err.println(message + ": " + error);
    }
}
