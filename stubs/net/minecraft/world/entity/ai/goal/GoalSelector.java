// Stand-in for Minecraft 1.20.1 (stubs/, see README): only what the mod calls, kept plain.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        this.goals.add(goal);
    }

    /** One server tick: stops what can't go on, starts what can, then ticks all that run. */
    public void tick() {
        for (Goal goal : this.goals) {
            if (this.running.contains(goal) && !goal.m_8045_()) {
                this.running.remove(goal);
                goal.m_8041_();
            }
        }
        for (Goal goal : this.goals) {
            if (!this.running.contains(goal) && goal.m_8036_()) {
                this.running.add(goal);
                goal.m_8056_();
            }
        }
        for (Goal goal : this.goals) {
            if (this.running.contains(goal)) {
                goal.m_8037_();
            }
        }
    }
}
