// Stand-in for Forge: only what the mod calls.
package net.minecraftforge.eventbus.api;

/** Listeners run in declaration order, HIGHEST first. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL
}
