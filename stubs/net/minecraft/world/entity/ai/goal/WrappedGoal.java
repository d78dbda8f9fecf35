// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final int priority;
    private final Goal goal;
    private boolean running = true;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    @Override
    public void m_8041_() {
        running = false;
        goal.m_8041_();
    }
}
